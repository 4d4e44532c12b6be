/*
 * Hosts InvitePicFragment, typed on MinePresenter. componentInject is empty, so no Dagger graph
 * injects anything into this activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.home.mine.MinePresenter

/**
 * 邀请好友：展示带邀请码和下载二维码的邀请图，可分享
 */
class InvitePicActivity : TSActivity<MinePresenter, InvitePicFragment>() {

    override fun getFragment(): InvitePicFragment {
        return InvitePicFragment()
    }

    override fun componentInject() {}
}
