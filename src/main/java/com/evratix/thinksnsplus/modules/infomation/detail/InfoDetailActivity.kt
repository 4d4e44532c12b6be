/*
 * Activity that hosts an InfoDetailFragment built from the intent extras. It injects
 * InfoDetailPresenter through the Dagger component, with that fragment as the contract view.
 * startInfoDetailActivity packs the InfoBean under the fragment's BUNDLE_INFO_DATA key, which the
 * fragment's initView reads back.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

/**
 * 资讯详情
 */
class InfoDetailActivity : TSActivity<InfoDetailPresenter, InfoDetailFragment>() {

    override fun getFragment(): InfoDetailFragment {
        return InfoDetailFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        DaggerInfoDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .infoDetailPresenterModule(InfoDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * 资讯下的动态列表通过它把评论数的变化告诉详情页
     */
    fun getContanierFragment(): InfoDetailFragment {
        return mContanierFragment
    }

    companion object {
        fun startInfoDetailActivity(context: Context, infoBean: InfoBean) {
            val intent = Intent(context, InfoDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(InfoDetailFragment.BUNDLE_INFO_DATA, infoBean)
            intent.putExtras(bundle)
            if (context !is Activity) {
                // Starting an Activity from a non-Activity context, such as the application, needs
                // FLAG_ACTIVITY_NEW_TASK; Android rejects the call without it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
