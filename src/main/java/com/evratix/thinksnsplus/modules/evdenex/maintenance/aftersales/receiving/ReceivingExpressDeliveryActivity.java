/*
 * Opens and wires the after-sales receiving screen. The static starters launch it with or without
 * an order bean. componentInject() builds the Dagger component from the app-wide AppComponent and
 * a presenter module wrapping mContanierFragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

public class ReceivingExpressDeliveryActivity extends TSActivity<ReceivingExpressDeliveryPresenter, ReceivingExpressDeliveryFragment> {
    public static final void startActivitys(Activity activity) {
        activity.startActivity(new Intent(activity, ReceivingExpressDeliveryActivity.class));
    }

    @Override
    public void componentInject() {
        DaggerReceivingExpressDeliveryComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .receivingExpressDeliveryPresenterModule(new ReceivingExpressDeliveryPresenterModule(this.mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ReceivingExpressDeliveryFragment getFragment() {
        return ReceivingExpressDeliveryFragment.getInstance();
    }

    /**
     * The bean is stored under the key "orderBean", which the reading side must use as well; the
     * other overload adds no extra at all.
     */
    public static final void startActivitys(Activity activity, AfterScalesBean bean) {
        Intent intent = new Intent(activity, ReceivingExpressDeliveryActivity.class);
        intent.putExtra("orderBean", bean);
        activity.startActivity(intent);
    }
}
