/*
 * Hosts the author-group fragment. componentInject builds the Dagger component with the container
 * fragment as the contract View and injects the presenter. startActivitys opens this screen with
 * the selected sheet-music bean.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

public class MusicAuthorGroupActivity extends TSActivity<MusicAuthorGroupPresenter, MusicAuthorGroupFragment> {

    @Override
    public void componentInject() {
        DaggerMusicAuthorGroupComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .musicAuthorGroupPresenterModule(new MusicAuthorGroupPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public MusicAuthorGroupFragment getFragment() {
        return MusicAuthorGroupFragment.getInstance();
    }

    public static final void startActivitys(Activity activity, SheetMusicListBean bean){
        Intent intent  = new Intent(activity,MusicAuthorGroupActivity.class);
        // The fragment reads this same "bean" key with getSerializableExtra. Renaming the key on
        // only one side leaves the title unset and the author grid empty.
        intent.putExtra("bean",bean);
        activity.startActivity(intent);
    }
}
