/*
 * Hosts UpdataFaileFragment as the update-failure screen and wires its presenter. componentInject
 * builds the component from the application-wide AppComponent and a module that wraps
 * mContanierFragment as the view, then injects this activity. startActivitys launches the screen
 * from any activity.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class UpdataFaileActivity extends TSActivity<UpdataFailePresenter, UpdataFaileFragment> {
    
    
    public UserInfoBean userInfoBean ;
    
    @Override
    public void componentInject() {
        // The module keeps mContanierFragment as the view. If that fragment is still null here,
        // the view factory throws when the presenter is built.
        DaggerUpdataFaileComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .updataFailePresenterModule(new UpdataFailePresenterModule(mContanierFragment))
                .build().inject(this);
    }
    
    @Override
    public UpdataFaileFragment getFragment() {
        // Returns a new fragment on every call.
        return UpdataFaileFragment.getInstance();
    }
    
    
    public static final void startActivitys(Activity activity){
        activity.startActivity(new Intent(activity,UpdataFaileActivity.class));
    }
}
