/*
 * Opens the phone-binding screen and hosts the fragment that does the work, optionally passing
 * third-party login info along. The intent extras go unchanged to the fragment, and Dagger injects
 * the presenter built around that fragment.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

public class BindPhoneActivity extends TSActivity<BindPhonePresenter, BindPhoneFragment> {

    public static void startBindPhoneActivity(Context context) {
        // With no bean the "bundle_third_info" key is still written, holding null, so the fragment
        // sees no third-party info and runs a plain phone bind.
        startBindPhoneActivity(context, null);
    }

    public static void startBindPhoneActivity(Context context, ThridInfoBean thridInfoBean) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_third_info", thridInfoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The presenter module is built with mContanierFragment as its view, so that field must
        // already hold the fragment when this runs.
        DaggerBindPhoneComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .bindPhonePresenterModule(new BindPhonePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public BindPhoneFragment getFragment() {
        // The whole extras bundle becomes the fragment's arguments, so the key written in
        // startBindPhoneActivity must match the one read in the fragment's onCreate.
        return BindPhoneFragment.newInstance(getIntent().getExtras());
    }
}
