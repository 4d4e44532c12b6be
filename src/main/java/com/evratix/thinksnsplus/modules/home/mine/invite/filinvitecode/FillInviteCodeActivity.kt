/*
 * Hosts the invite-code fragment, handing it the launching intent's extras as-is, and builds the
 * Dagger graph that injects this activity. The companion packs the auth and third-party beans
 * under the fragment's bundle keys before starting the activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.ThridInfoBean

/**
 * 填写邀请码：登录/绑定手机后资料还不全时打开，带着登录凭证和第三方信息（可为 null）
 */
class FillInviteCodeActivity : TSActivity<FillInviteCodePresenter, FillInviteCodeFragment>() {

    override fun getFragment(): FillInviteCodeFragment {
        return FillInviteCodeFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        DaggerFillInviteCodeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .fillInviteCodePresenterModule(FillInviteCodePresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {

        /**
         * Both beans may be null. The fragment reads only the auth bean, so a null one reaches the
         * presenter, which then skips saving credentials.
         */
        fun startFillInviteCodeActivity(context: Context, authBean: AuthBean?, thridInfoBean: ThridInfoBean?) {
            val intent = Intent(context, FillInviteCodeActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(FillInviteCodeFragment.BUNDLE_AUTH, authBean)
            bundle.putParcelable(FillInviteCodeFragment.BUNDLE_THIRD_INFO, thridInfoBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
