/*
 * Activity that hosts VerificationFragment. startActivitys opens it from any activity.
 * componentInject builds a DaggerVerificationComponent from the app component and a module that
 * holds the container fragment as the view, then injects the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class VerificationActivity extends TSActivity<VerificationPresenter, VerificationFragment> {

    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, VerificationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // A null mContanierFragment at this point would make presenter creation fail in the view
        // factory's null check.
        DaggerVerificationComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .verificationPresenterModule(new VerificationPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public VerificationFragment getFragment() {
        return VerificationFragment.getInstance();
    }


}
