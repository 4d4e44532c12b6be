/*
 * Hosts HotSheetMusicFragment and builds the component that injects its presenter, passing the
 * container fragment to the module as the view. startHotSheetMusic packs its arguments into the
 * launching intent, so any code that reads them must use the same key strings.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 热门乐谱列表
 */
@SuppressWarnings("ALL")
public class HotSheetMusicActivity extends TSActivity<HotSheetMusicPresenter, HotSheetMusicFragment> {

    public UserInfoBean userInfoBean;

    public static final void startHotSheetMusic(Context context ,int instrument , String type, String title , String categoryId){
        Intent intent = new Intent(context, HotSheetMusicActivity.class);
        // instrument is stored as an int extra and the other three as strings; categoryId goes
        // under the key category_id.
        intent.putExtra("type" ,type);
        intent.putExtra("instrument" ,instrument);
        intent.putExtra("title" ,title);
        intent.putExtra("category_id" ,categoryId);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerHotSheetMusicComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .hotSheetMusicPresenterModule(new HotSheetMusicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public HotSheetMusicFragment getFragment() {
        return HotSheetMusicFragment.getInstance();
    }

}
