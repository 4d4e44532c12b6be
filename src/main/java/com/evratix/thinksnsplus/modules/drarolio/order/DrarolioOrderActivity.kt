/*
 * Hosts DrarolioOrderFragment as the screen's content, builds the Dagger component that injects
 * the presenter with that fragment as its view, and hands the launching intent's extras to the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.drarolio.order

import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.drarolio.DrarolioOrderPresenterModule

class DrarolioOrderActivity : TSActivity<DrarolioOrderPresenter, DrarolioOrderFragment>() {

    override fun componentInject() {
        DaggerDrarolioOrderComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .drarolioOrderPresenterModule(DrarolioOrderPresenterModule((mContanierFragment as DrarolioOrderContract.View)))
                .build()
                .inject(this)
    }

    override fun getFragment(): DrarolioOrderFragment {
        return DrarolioOrderFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to the fragment after the base class handles it, so results of
        // screens the fragment started reach its code.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }
}
