/*
 * Hosts the pay-settings screen. startActivitys launches it, and getFragment supplies a new
 * SettingPayFragment. componentInject builds the component with the container fragment as the
 * presenter's view and injects the presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class SettingPayActivity extends TSActivity<SettingPayPresenter, SettingPayFragment> {
    public UserInfoBean userInfoBean;
    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, SettingPayActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment becomes the presenter's SettingPayContract.View. If it is null, the
        // module's provider throws NullPointerException when the presenter is built.
        DaggerSettingPayComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .settingPayPresenterModule(new SettingPayPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SettingPayFragment getFragment() {
        return SettingPayFragment.getInstance();
    }

}
