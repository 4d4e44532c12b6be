/*
 * Screen for one music author. startActivitys opens it with the author and instrument ids as
 * extras, and componentInject wires its presenter through DaggerMusicAuthorsDetailComponent, using
 * the container fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MusicAuthorsDetailActivity extends TSActivity<MusicAuthorsDetailPresenter, MusicAuthorsDetailFragment> {
    public static final void startActivitys(Activity activity, String musicauthor_id, String instrument_id) {
        Intent intent = new Intent(activity, MusicAuthorsDetailActivity.class);
        // The extras are stored under the keys musicauthorId and instrument_id, and any reader
        // must use these exact strings.
        intent.putExtra("musicauthorId",musicauthor_id);
        intent.putExtra("instrument_id",instrument_id);
        activity.startActivity(intent);
    }




    @Override
    public void componentInject() {
        DaggerMusicAuthorsDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .musicAuthorsDetailPresenterModule(new MusicAuthorsDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MusicAuthorsDetailFragment getFragment() {
        return MusicAuthorsDetailFragment.getInstance();
    }


}
