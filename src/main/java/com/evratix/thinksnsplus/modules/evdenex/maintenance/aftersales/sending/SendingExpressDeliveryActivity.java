/*
 * Opens the screen where a shipment is entered for an after-sales order, and connects it to its
 * presenter using the hosted fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

/**
 * @describe 填写快递单号
 */

public class SendingExpressDeliveryActivity extends TSActivity<SendingExpressDeliveryPresenter,SendingExpressDeliveryFragment> {
    /**
     * 跳转
     */
    public static final void startActivitys(Activity context, AfterScalesBean order) {
        // The order travels in the intent under the key "orderBean", so any reader must use that
        // exact key.
        Intent intent = new Intent(context, SendingExpressDeliveryActivity.class);
        intent.putExtra("orderBean",order);
        context.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // The module keeps whatever mContanierFragment holds at this moment, so the fragment must
        // exist before this runs.
        DaggerSendingExpressDeliveryComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sendingExpressDeliveryPresenterModule(
                        new SendingExpressDeliveryPresenterModule(mContanierFragment)
                )
                .build()
                .inject(this);

    }

    @Override
    public SendingExpressDeliveryFragment getFragment() {
        return SendingExpressDeliveryFragment.getInstance();
    }
}
