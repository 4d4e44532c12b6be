/*
 * Hosts the video and music fragment and builds the injection component that gives this activity
 * its presenter. startActivitys passes the tab index that the fragment reads when it sets up its
 * pager.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class VideoMusicKecActivity extends TSActivity<VideoMusicKecPresenter, VideoMusicKecFragment> {
    public UserInfoBean userInfoBean;
    /**
     * The index is stored under the key "pagePosicion". The fragment reads it with a default of 0,
     * which is the question tab.
     */
    public static final void startActivitys(Activity activity,int pagePosicion) {
        Intent intent = new Intent(activity, VideoMusicKecActivity.class);
        intent.putExtra("pagePosicion",pagePosicion);
        activity.startActivity(intent);
    }
    @Override
    public VideoMusicKecFragment getFragment() {
        VideoMusicKecFragment fragment = VideoMusicKecFragment.getInstance();
        return fragment;
    }


    @Override
    public void componentInject() {
        // The module receives mContanierFragment as the contract view, so the presenter is tied to
        // whatever that field holds when this method runs.
        VideoMusicKecComponent vsmComponent = DaggerVideoMusicKecComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .videoMusicKecPresenterModule(new VideoMusicKecPresenterModule(mContanierFragment))
                .build();
        vsmComponent.inject(this);
    }
}
