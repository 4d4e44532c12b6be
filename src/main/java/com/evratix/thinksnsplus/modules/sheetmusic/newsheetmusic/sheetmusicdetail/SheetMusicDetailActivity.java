/*
 * Hosts the sheet music detail screen. componentInject builds the detail component from the app
 * component and a module wrapping the hosted fragment, then injects this activity's presenter;
 * getFragment supplies that fragment, and the two static helpers open the screen with either a
 * score id or a whole score bean as an intent extra.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

public class SheetMusicDetailActivity extends TSActivity<SheetMusicDetailPresenter, SheetMusicDetailFragment> {


    @Override
    public void componentInject() {
        DaggerSheetMusicDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sheetMusicDetailPresenterModule(new SheetMusicDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SheetMusicDetailFragment getFragment() {
        return SheetMusicDetailFragment.getInstance();
    }


    /**
     * Puts only the id under the extra key "musicid", so an intent started this way carries no
     * "sheetmusic" bean.
     */
    public static final void startActivitys(Activity activity, String id){
        Intent intent=new Intent(activity,SheetMusicDetailActivity.class);
        intent.putExtra("musicid",id);
        activity.startActivity(intent);
    }
    /**
     * Puts the whole bean under the extra key "sheetmusic"; an intent started this way carries no
     * "musicid" extra.
     */
    public static final void startActivitys(Activity activity, SheetMusicListBean bean){
        Intent intent=new Intent(activity,SheetMusicDetailActivity.class);
        intent.putExtra("sheetmusic",bean);
        activity.startActivity(intent);
    }

    public UserInfoBean userInfoBean;

}
