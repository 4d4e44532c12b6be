/*
 * Opens the all-music screen and wires its presenter. startActivitys launches it from any
 * Activity, and getFragment supplies the screen's fragment. componentInject builds a
 * DaggerAllMusicComponent around the held fragment, so the presenter injected into this activity
 * reports to that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class AllMusicActivity extends TSActivity<AllMusicPresenter, AllMusicFragment> {
    public static final void startActivitys(Activity activity) {
        activity.startActivity(new Intent(activity,AllMusicActivity.class));
    }
    @Override
    public void componentInject() {
        // mContanierFragment must already be set here: the module captures it as the presenter's
        // view, and a null view fails the factory's non-null check when the presenter is built.
        DaggerAllMusicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .allMusicPresenterModule(new AllMusicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public AllMusicFragment getFragment() {
        return AllMusicFragment.getInstance();
    }
}
