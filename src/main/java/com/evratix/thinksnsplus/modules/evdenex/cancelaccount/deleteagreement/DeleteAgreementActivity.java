/*
 * Hosts DeleteAgreementFragment and injects its presenter. componentInject builds the component
 * from the app-wide AppComponent and a module that wraps mContanierFragment, so that fragment
 * becomes the View the presenter is constructed with.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class DeleteAgreementActivity extends TSActivity<DeleteAgreementPresenter, DeleteAgreementFragment> {
    public UserInfoBean userInfoBean;

    /**
     * Starts the screen with a plain startActivity and no request code.
     */
    public static final void startActivitys(Activity myBankActivity) {
        myBankActivity.startActivity(new Intent(myBankActivity, DeleteAgreementActivity.class));
    }

    @Override
    public DeleteAgreementFragment getFragment() {
        // Each call returns a new fragment instance.
        return DeleteAgreementFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerDeleteAgreementComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deleteAgreementPresenterModule(new DeleteAgreementPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
