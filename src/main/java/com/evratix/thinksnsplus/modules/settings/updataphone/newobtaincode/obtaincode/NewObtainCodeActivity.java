/*
 * Hosts the new-phone code fragment and injects its presenter through the component, taking the
 * app component from the application holder and using the container fragment as the view.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class NewObtainCodeActivity extends TSActivity<NewObtainCodePresenter, NewObtainCodeFragment> {
    public UserInfoBean userInfoBean;

    /**
     * Opens the screen with the number stored under the "phone" extra, so the screen that reads it
     * must use the same key.
     */
    public static final void startActivitys(Activity activity,String phone){
        Intent intent = new Intent(activity, NewObtainCodeActivity.class);
        intent.putExtra("phone",phone);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerNewObtainCodeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .newObtainCodePresenterModule(new NewObtainCodePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public NewObtainCodeFragment getFragment() {
        return NewObtainCodeFragment.getInstance();
    }
}
