/*
 * Hosts the pay detail fragment for one after-sales order; componentInject builds the component
 * with the container fragment as the contract view, so the injected presenter reports to that
 * fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

public class PayDetailActivity extends TSActivity<PayDetailPresenter, PayDetailFragment> {
    public static final void startActivitys(Activity context, AfterScalesBean afterScalesBeans) {
        Intent intent = new Intent(context, PayDetailActivity.class);
        // The key must match the one PayDetailFragment.initView reads back, and the bean travels
        // as a Serializable extra.
        intent.putExtra("orderBean", afterScalesBeans);
        context.startActivity(intent);
    }


    @Override
    public void componentInject() {
        DaggerPayDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .payDetailPresenterModule(new PayDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public PayDetailFragment getFragment() {
        return PayDetailFragment.getInstance();
    }

}
