/*
 * Hosts the tango music search screen. getFragment supplies a fresh search fragment.
 * componentInject builds the search component from the application-wide component and a module
 * holding the container fragment, then injects this activity's presenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class TangoMusicSerachActivity extends TSActivity<TangoMusicSerachPresenter, TangoMusicSerachFragment> {

    public UserInfoBean userInfoBean;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static final void startActivitys(Activity activity){
        Intent intent = new Intent(activity, TangoMusicSerachActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module receives the current value of mContanierFragment as the presenter's view, so
        // that field must already hold the fragment when this runs.
        DaggerTangoMusicSerachComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoMusicSerachPresenterModule(new TangoMusicSerachPresenterModule(mContanierFragment)).build().inject(this);
    }

    @Override
    public TangoMusicSerachFragment getFragment() {
        return TangoMusicSerachFragment.getInstance();
    }

}
