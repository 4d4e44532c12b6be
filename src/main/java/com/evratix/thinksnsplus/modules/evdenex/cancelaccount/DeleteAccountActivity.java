/*
 * Hosts the delete-account fragment and connects it to its presenter. startActivitys opens the
 * screen from a given activity; componentInject builds the component with the shared AppComponent
 * and a module wrapping mContanierFragment as the view, then injects this activity. The view
 * handed to the presenter is therefore whatever mContanierFragment holds when componentInject
 * runs, and getFragment supplies DeleteAccountFragment.getInstance().
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class DeleteAccountActivity extends TSActivity<DeleteAccountPresenter, DeleteAccountFragment> {
    public UserInfoBean userInfoBean ;

    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, DeleteAccountActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerDeleteAccountComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deleteAccountPresenterModule(new DeleteAccountPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public DeleteAccountFragment getFragment() {
        return DeleteAccountFragment.getInstance();
    }
}
