/*
 * Screen that hosts MuSicPlayFragment. It is started with a SheetMusicListBean in its intent and
 * wired through DaggerMuSicPlayComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

public class MuSicPlayActivity extends TSActivity<MuSicPlayPresenter, MuSicPlayFragment> {
    public static final void startActivitys(Activity activity, SheetMusicListBean sheetMusicListBean) {
        Intent intent = new Intent(activity, MuSicPlayActivity.class);
        // The bean is stored under the key "bean", so whatever reads it must use the same key.
        intent.putExtra("bean", sheetMusicListBean);
        activity.startActivity(intent);
    }




    @Override
    public void componentInject() {
        // The container fragment is given to the module as the contract view, so the presenter
        // built here reports to that fragment.
        DaggerMuSicPlayComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .muSicPlayPresenterModule(new MuSicPlayPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public MuSicPlayFragment getFragment() {
        return MuSicPlayFragment.getInstance();
    }
}
