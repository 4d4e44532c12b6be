/*
 * Hosts ActivitiesDetailFragment, builds its Dagger component and forwards activity results to it.
 * The companion starter puts an ActivitiesBean into the intent extras, and getFragment passes
 * those extras to the fragment. The dynamic list shown under the detail page reaches the same
 * fragment through getContanierFragment.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

/**
 * 活动详情
 */
class ActivitiesDetailActivity : TSActivity<ActivitiesDetailPresenter, ActivitiesDetailFragment>() {

    override fun getFragment(): ActivitiesDetailFragment {
        // The whole extras bundle becomes the fragment's input, including the bean under
        // BUNDLE_ACTIVITI_DATA.
        return ActivitiesDetailFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        // The module receives mContanierFragment, so the hosted fragment is the View that the
        // presenter calls.
        DaggerActivitiesDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .activitiesDetailPresenterModule(ActivitiesDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * 活动下的动态列表通过它把评论数的变化告诉详情页
     */
    fun getContanierFragment(): ActivitiesDetailFragment {
        return mContanierFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handed on explicitly so that the fragment also receives them.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun startActivitiesDetailActivity(context: Context, activitiesBean: ActivitiesBean) {
            val intent = Intent(context, ActivitiesDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(ActivitiesDetailFragment.BUNDLE_ACTIVITI_DATA, activitiesBean)
            intent.putExtras(bundle)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity, such as an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
