/*
 * Hosts the music video screen. startActivitys launches it from any activity, and getFragment
 * supplies a new MusicVideoFragment. componentInject builds the Dagger component with that
 * fragment as the contract view, which connects the presenter and the fragment.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 视频页
 */

public class MusicVideoActivity extends TSActivity<MusicVideoPresenter,MusicVideoFragment> {

    public static final void startActivitys(Activity ac) {
        ac.startActivity(new Intent(ac,MusicVideoActivity.class));
    }

    @Override
    public void componentInject() {
        // mContanierFragment is handed to the module and becomes the presenter's view, so it
        // should already be set when this runs.
        DaggerMusicVideoComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .musicVideoPresenterModule(new MusicVideoPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public MusicVideoFragment getFragment() {
        return MusicVideoFragment.getInstance();
    }
}
