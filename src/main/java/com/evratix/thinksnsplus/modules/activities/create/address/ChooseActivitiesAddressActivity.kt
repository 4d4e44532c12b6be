/*
 * Hosts the fragment where the user picks an activity's area and types its detail address, and
 * wires the fragment's presenter with Dagger. Callers open it through startActivityForResult,
 * which puts any existing area and address into the intent extras. getFragment hands those extras
 * to the fragment as its arguments, and onNewIntent passes any later intent to the fragment so it
 * can take a newly chosen area.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 *
 * @Describe 选择活动地址
 */
class ChooseActivitiesAddressActivity : TSActivity<ChooseActivitiesAddressPresenter, ChooseActivitiesAddressFragment>() {
    /**
     * Builds the Dagger component from the app-wide component plus a module that holds the
     * container fragment as the contract view, then injects this activity.
     */
    override fun componentInject() {
        DaggerChooseActivitiesAddressComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chooseActivitiesAddressPresenterModule(ChooseActivitiesAddressPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): ChooseActivitiesAddressFragment {
        return ChooseActivitiesAddressFragment.newInstance(intent.extras)
    }

    /**
     * Back presses go to the fragment, which finishes this activity, so super is not called here.
     */
    override fun onBackPressed() {
        mContanierFragment.onBackPressed();
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The cast relies on the container being the fragment type that getFragment creates.
        val fragment: ChooseActivitiesAddressFragment = mContanierFragment as ChooseActivitiesAddressFragment
        fragment.onAreaUpdated(intent);
    }
    companion object {
        /**
         * 选择的地址信息，地址
         */
        const val BUNDLE_ACTIVITY_AREA: String = "bundle_activity_area"
        /**
         * 选择的地址信息，详细地址
         */
        const val BUNDLE_ACTIVITY_ADDRESS: String = "bundle_activity_address"

        /**
         * A null or empty area or address is left out of the intent, so the fragment treats it as
         * absent. The context must be an Activity, or the cast throws ClassCastException.
         */
        fun startActivityForResult(context: Context, area:String?, address:String?, code: Int) {
            val intent = Intent(context, ChooseActivitiesAddressActivity::class.java)
            intent.putExtra("bundle_request_code", code)
            if (area != null && !area.isEmpty()) {
                intent.putExtra(BUNDLE_ACTIVITY_AREA, area)
            }
            if (address != null && !address.isEmpty()) {
                intent.putExtra(BUNDLE_ACTIVITY_ADDRESS, address)
            }
            (context as Activity).startActivityForResult(intent, code)
        }
    }
}
