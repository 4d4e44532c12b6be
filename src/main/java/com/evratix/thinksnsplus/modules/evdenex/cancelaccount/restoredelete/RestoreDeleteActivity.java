/*
 * Hosts the restore-delete fragment and sets up its injection. startActivitys opens the screen
 * with a UserDetailBean under the "userDetailBean" extra, which the fragment reads back in
 * initView. componentInject builds the component with the container fragment as the contract view
 * and injects the presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;

public class RestoreDeleteActivity extends TSActivity<RestoreDeletePresenter, RestoreDeleteFragment> {
    public static final void startActivitys(Activity activity, UserDetailBean userDetailBean) {
        Intent intent = new Intent(activity, RestoreDeleteActivity.class);
        intent.putExtra("userDetailBean", userDetailBean);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module takes mContanierFragment as the view. If that is still null when the
        // presenter is first built, the module factory's null check throws.
        DaggerRestoreDeleteComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .restoreDeletePresenterModule(new RestoreDeletePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public RestoreDeleteFragment getFragment() {
        return RestoreDeleteFragment.getInstance();
    }
}
