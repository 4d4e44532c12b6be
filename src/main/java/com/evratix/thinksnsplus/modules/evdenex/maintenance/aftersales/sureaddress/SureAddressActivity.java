/*
 * Hosts SureAddressFragment and builds its dependency graph. startActivitys puts the after-sales
 * order into the intent, where the fragment reads it back.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

public class SureAddressActivity extends TSActivity<SureAddressPresenter, SureAddressFragment> {

    public static final void startActivitys(Activity activity , AfterScalesBean orderBean){
        Intent intent = new Intent(activity , SureAddressActivity.class);
        // The key "orderBean" must match the key SureAddressFragment.initView passes to
        // getSerializableExtra.
        intent.putExtra("orderBean",orderBean);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment becomes the contract view handed to the presenter; if it is null, the
        // view factory's null check throws when the presenter is built.
        DaggerSureAddressComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sureAddressPresenterModule(new SureAddressPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public SureAddressFragment getFragment() {
        return SureAddressFragment.getInstance();
    }
}
