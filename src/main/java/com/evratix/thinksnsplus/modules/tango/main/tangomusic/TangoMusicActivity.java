/*
 * Hosts the music tool screen. startActivitys launches it from another activity, and getFragment
 * supplies a new TangoMusicFragment as the content. componentInject builds a
 * DaggerTangoMusicComponent with that fragment as the view and injects the presenter into this
 * activity.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 音乐工具Activity
 */
public class TangoMusicActivity extends TSActivity<TangoMusicPresenter, TangoMusicFragment> {
    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity activity){
        activity.startActivity(new Intent(activity,TangoMusicActivity.class));
    }

    @Override
    public void componentInject() {
        // The module wraps mContanierFragment, so the container fragment must exist before
        // injection runs. The module factory rejects a null view when the presenter is created.
        DaggerTangoMusicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoMusicPresenterModule(new TangoMusicPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public TangoMusicFragment getFragment() {
        return TangoMusicFragment.getInstance();
    }
}
