/*
 * Hosts LookExpressDeliveryFragment. componentInject builds the Dagger component from the app
 * component and a module that wraps that fragment as the view, then injects the presenter into
 * this activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

public class LookExpressDeliveryActivity extends TSActivity<LookExpressDeliveryPresenter, LookExpressDeliveryFragment> {

    @Override
    public void componentInject() {
        // build() throws IllegalStateException if either the app component or the module is
        // missing, so both setters must stay in this chain.
        DaggerLookExpressDeliveryComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .lookExpressDeliveryPresenterModule(new LookExpressDeliveryPresenterModule(this.mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public LookExpressDeliveryFragment getFragment() {
        return LookExpressDeliveryFragment.getInstance();
    }

    /**
     * The fragment reads the order under "bean".
     */
    public static final void startActivitys(Activity activity, AfterScalesBean bean) {
        Intent intent = new Intent(activity, LookExpressDeliveryActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }
}
