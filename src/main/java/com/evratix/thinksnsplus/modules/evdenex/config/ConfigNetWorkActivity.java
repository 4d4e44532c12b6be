/*
 * Shows a network-configuration screen as an activity around a ConfigNetWorkFragment. Its
 * presenter is wired through a component built from the app component and a module that wraps the
 * container fragment. A static starter launches the screen with a scanned-code bean.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.ScanCodeBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ConfigNetWorkActivity extends TSActivity<ConfigNetWorkPresenter, ConfigNetWorkFragment> {


    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity fragmentFrom, ScanCodeBean info) {
        Intent to = new Intent(fragmentFrom, ConfigNetWorkActivity.class);
        // Any code that reads this extra must use the same key, "scanCodeBean".
        to.putExtra("scanCodeBean",info);
        fragmentFrom.startActivity(to);
    }

    @Override
    public void componentInject() {
        // Passes mContanierFragment into the module as it is when this method runs.
        DaggerConfigNetWorkComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .configNetWorkPresenterModule(new ConfigNetWorkPresenterModule(mContanierFragment))
                .build().inject(this);

    }

    @Override
    public ConfigNetWorkFragment getFragment() {
        return ConfigNetWorkFragment.getInstance();
    }


}
