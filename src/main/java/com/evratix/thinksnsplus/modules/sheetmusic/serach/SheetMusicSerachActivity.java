/*
 * Hosts the sheet-music search fragment. In componentInject it builds the search component from
 * the app-wide AppComponent and a module wrapping the container fragment, then injects itself.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @decrition 搜索页面
 */

public class SheetMusicSerachActivity extends TSActivity<SheetMusicSerachPresenter, SheetMusicSerachFragment> {

    public UserInfoBean userInfoBean;


    /**
     * Extras go under the keys isSheetMusic and instrumen, and the receiving code must read those
     * exact spellings.
     */
    public static final void startSheetMusicSerach(Context context, int instrument,boolean isSheetMusic) {
        Intent intent = new Intent(context, SheetMusicSerachActivity.class);
        intent.putExtra("isSheetMusic", isSheetMusic);
        intent.putExtra("instrumen", instrument);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The presenter's view is whatever mContanierFragment holds at the moment this runs.
        DaggerSheetMusicSerachComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .sheetMusicSerachPresenterModule(new SheetMusicSerachPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public SheetMusicSerachFragment getFragment() {
        return SheetMusicSerachFragment.getInstance();
    }


}
