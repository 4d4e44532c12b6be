/*
 * Hosts the horizontal sheet-music fragment. The static launcher packs the score and playback
 * strings plus the list bean into an Intent. componentInject builds the Dagger component with the
 * container fragment as the MVP view, so the injected presenter talks to that fragment.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

/**
 *
 * 横向乐谱页面，播放音频；参数为跳转新的activity传过来的
 *
 */
public class SheetMusicHorizontalActivity extends TSActivity<SheetMusicHorizontalPresenter, SheetMusicHorizontalFragment> {

    public UserInfoBean userInfoBean;
    /**
     * Each argument goes under its own extra key, for example currentPlayUrl under "play_url" and
     * scoreData under "score_data", and readers must use the same strings.
     */
    public static final void startSheetMusicHorizontal(Context context,String title,String midi,String xml,String svg,String scoreData,String currentPlayUrl,SheetMusicListBean bean) {
        Intent intent = new Intent(context,SheetMusicHorizontalActivity.class);
        intent.putExtra("play_url",currentPlayUrl);
        intent.putExtra("midi",midi);
        intent.putExtra("title",title);
        intent.putExtra("xml",xml);
        intent.putExtra("svg",svg);
        intent.putExtra("score_data",scoreData);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerSheetMusicHorizontalComponent //如找不到该类,长按Rebuild 一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sheetMusicHorizontalPresenterModule(new SheetMusicHorizontalPresenterModule(
                        mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SheetMusicHorizontalFragment getFragment() {
        // The hosted fragment comes from the fragment's own static getInstance().
        return SheetMusicHorizontalFragment.getInstance();
    }


}
