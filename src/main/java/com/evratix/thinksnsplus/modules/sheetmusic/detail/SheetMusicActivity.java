/*
 * Hosts the sheet music screen in a SheetMusicFragment and injects its presenter through
 * DaggerSheetMusicComponent, with the fragment acting as the presenter's view. startSheetMusic is
 * the entry point: it silences the shared MIDI player and passes the chosen sheet to the new
 * activity under the "sheetmusic" extra.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;

public class SheetMusicActivity extends TSActivity<SheetMusicPresenter, SheetMusicFragment> {

    /**
     * Hides and stops the shared MusicPlayMIDView and clears AppApplication.isPlayMusic before
     * launching, so playback started elsewhere does not carry on over this screen. The bean
     * travels as an Intent extra, so SheetMusicListBean must be Serializable or Parcelable.
     */
    public static final void startSheetMusic(Context context, SheetMusicListBean sheetMusicListBean) {
        MusicPlayMIDView.getInstance().hideWindowView();
        MusicPlayMIDView.getInstance().stopPlyay();
        AppApplication.isPlayMusic=false;
        Intent intent = new Intent(context, SheetMusicActivity.class);
        intent.putExtra("sheetmusic", sheetMusicListBean);
        context.startActivity(intent);

    }





    @Override
    public void componentInject() {
        // mContanierFragment becomes the contract view, so it must already be set when
        // componentInject runs. Otherwise building the presenter fails the module's null check.
        DaggerSheetMusicComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sheetMusicPresenterModule(new SheetMusicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    public String title = "";
    public UserInfoBean userInfoBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the hosted fragment as well, so screens the fragment opened
        // can report back to it.
        mContanierFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public SheetMusicFragment getFragment() {
        // Supplies the TSActivity base class with the fragment from
        // SheetMusicFragment.getInstance.
        return SheetMusicFragment.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }


    @Override
    public void setContentView(View view) {
        super.setContentView(view);

    }
}
