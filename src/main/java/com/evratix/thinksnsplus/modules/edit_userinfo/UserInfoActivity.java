/*
 * Screen that hosts UserInfoFragment, gets its presenter from DaggerUserInfoComponent, and lets
 * the fragment handle key presses first.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.view.KeyEvent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class UserInfoActivity extends TSActivity<UserInfoPresenter, UserInfoFragment> {
    @Override
    public void componentInject() {
        // The module is given mContanierFragment, so the container fragment must already exist
        // when componentInject runs; that fragment becomes the presenter's view.
        DaggerUserInfoComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .userInfoPresenterModule(new UserInfoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public UserInfoFragment getFragment() {
        return new UserInfoFragment();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the fragment returns true the key is consumed here; otherwise the activity's
        // default handling decides.
        return mContanierFragment.onKeyDown(keyCode, event) ? true : super.onKeyDown(keyCode, event);
    }
}
