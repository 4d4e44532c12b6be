/*
 * Hosts the pending-pay fragment. startActivitys() launches the activity with the order stored
 * under the extra key "orderBean", which the fragment reads back in initView. componentInject()
 * builds the Dagger component with the container fragment as the presenter's view and injects the
 * presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

public class PendingPayActivity extends TSActivity<PendingPayPresenter, PendingPayFragment> {

    public static final void startActivitys(Activity context, AfterScalesBean afterScalesBean) {
        Intent intent = new Intent(context, PendingPayActivity.class);
        // The key must match the one PendingPayFragment reads in initView.
        intent.putExtra("orderBean", afterScalesBean);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerPendingPayComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .pendingPayPresenterModule(new PendingPayPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public PendingPayFragment getFragment() {
        return PendingPayFragment.getInstance();
    }
}
