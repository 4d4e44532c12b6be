/*
 * Hosts the phone-update screen. `componentInject` builds the component from the app-wide
 * AppComponent and a module wrapping `mContanierFragment`, then injects this activity;
 * `getFragment` supplies a new UpdataPhoneFragment.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class UpdataPhoneActivity extends TSActivity<UpdataPhonePresenter, UpdataPhoneFragment> {

    public UserInfoBean userInfoBean;

    /**
     * Starts the screen with no extras, so the fragment ends up with a null `userInfoBean` and
     * `isBind` false.
     */
    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity,UpdataPhoneActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // `mContanierFragment` becomes the contract view handed to the presenter. If it is null at
        // this point, the view factory's null check throws when the presenter is built.
        DaggerUpdataPhoneComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .updataPhonePresenterModule(new UpdataPhonePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public UpdataPhoneFragment getFragment() {
        // Returns a fresh fragment on each call; nothing is cached.
        return UpdataPhoneFragment.getInstance();
    }
}
