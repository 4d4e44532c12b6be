/*
 * Hosts the sheet-music video screen. startSheetMusicVideo hides the MIDI floating view, puts
 * process, url and title into the intent, and starts this activity for a result. componentInject
 * builds the Dagger component with the container fragment as the presenter's view, then injects
 * the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;

public class SheetMusicVideoActivity extends TSActivity<SheetMusicVideoPresenter, SheetMusicVideoFragment> {

    /**
     * Request code passed to startActivityForResult; the caller's result handler must compare
     * against this value (83).
     */
    public static final int SHEETMUSICVIDEOFLAG=83;

    public UserInfoBean userInfoBean;

    /**
     * 启动曲谱视频
     */
    public final static void startSheetMusicVideo(Activity context,  int process,String urls ,String title ) {
        //关闭midi的小窗口
        MusicPlayMIDView.getInstance().hideWindowView();
        Intent mIntent = new Intent(context, SheetMusicVideoActivity.class);
        // The extra keys are plain strings, so the receiving side must use exactly "process",
        // "url" and "title".
        mIntent.putExtra("process",process);
        mIntent.putExtra("url",urls);
        mIntent.putExtra("title",title);
        context.startActivityForResult(mIntent, SHEETMUSICVIDEOFLAG);
    }


    @Override
    public SheetMusicVideoFragment getFragment() {
        return SheetMusicVideoFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // The module receives whatever mContanierFragment holds at this moment and uses it as the
        // presenter's view.
        DaggerSheetMusicVideoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sheetMusicVideoPresenterModule(new SheetMusicVideoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
