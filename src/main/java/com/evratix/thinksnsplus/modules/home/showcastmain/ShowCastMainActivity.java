/*
 * Screen that hosts ShowCastMainFragment with a ShowCastMainPresenter. componentInject builds the
 * Dagger component from the app-wide AppComponent and a module wrapping the container fragment,
 * then injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ShowCastMainActivity extends TSActivity<ShowCastMainPresenter, ShowCastMainFragment> {

    /**
     * Starts the screen from the given activity with no extras.
     */
    public static final void startActivitys(Activity activity){
        activity.startActivity(new Intent(activity,ShowCastMainActivity.class));
    }

    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        // The module wraps the container fragment, which the component then passes to the
        // presenter as its contract view.
        DaggerShowCastMainComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .showCastMainPresenterModule(new ShowCastMainPresenterModule(mContanierFragment))   // 请务必将mContanierFragment传递到Module中去
                .build()
                .inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed so they do nothing here; every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public ShowCastMainFragment getFragment() {
        // The fragment comes from its static getInstance rather than a new instance built here.
        return ShowCastMainFragment.getInstance();
    }
}
