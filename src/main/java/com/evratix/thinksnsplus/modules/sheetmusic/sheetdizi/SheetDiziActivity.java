/*
 * Hosts the sheet dizi fragment and links it to its presenter. componentInject() builds the
 * component with the container fragment as the view. startSheetDizi() is the launch entry point:
 * it silences the floating MIDI player and passes the chosen score. Activity results are forwarded
 * to the fragment.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;

public class SheetDiziActivity extends TSActivity<SheetDiziPresenter, SheetDiziFragment> {

    @Override
    public void componentInject() {
        // mContanierFragment must already be non-null here, because the module hands it out as the
        // view and the view factory's null check would throw while inject(this) builds the
        // presenter.
        DaggerSheetDiziComponent
                .builder()
                .sheetDiziPresenterModule(new SheetDiziPresenterModule(mContanierFragment))
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .build().inject(this);
    }

    public static final void startSheetDizi(Context context, SheetMusicListBean listBean){
        // Hide the floating MIDI view and stop its playback before the new screen opens, so
        // nothing from it keeps playing over this screen.
        MusicPlayMIDView.getInstance().hideWindowView();
        MusicPlayMIDView.getInstance().stopPlyay();
        Intent intent = new Intent(context, SheetDiziActivity.class);
        // The score travels under the key "sheetmusic", and the receiving code must read that same
        // key.
        intent.putExtra("sheetmusic", listBean);
        context.startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the activity first; forwarding them lets the fragment handle results of
        // requests it started.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public SheetDiziFragment getFragment() {
        return SheetDiziFragment.getInstance();
    }


}
