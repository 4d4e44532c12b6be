/*
 * Hosts the practice song list fragment. componentInject builds the Dagger component from the
 * app-wide component and a module holding the container fragment as the contract view, then
 * injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class PracticeSongListActivity extends TSActivity<PracticeSongListPresenter, PracticeSongListFragment> {

    @Override
    public PracticeSongListFragment getFragment() {
        return PracticeSongListFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerPracticeSongListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .practiceSongListPresenterModule(new PracticeSongListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    public static final void startPracticeSongList(Context context){
        // Starts the screen with no extras, since the fragment starts its own load once its views
        // are set up.
        context.startActivity(new Intent(context,PracticeSongListActivity.class));
    }
}
