/*
 * Hosts ImageMusicDetailFragment and wires its presenter through DaggerImageMusicDetailComponent.
 * startActivitys opens the screen and puts the content and title into the intent, and the fragment
 * reads both back from this activity's intent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ImageMusicDetailActivity extends TSActivity<ImageMusicDetailPresenter, ImageMusicDetailFragment> {

    @Override
    public void componentInject() {

        // The container fragment is handed to the module as the contract view, so the presenter
        // built here reports to that fragment.
        DaggerImageMusicDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .imageMusicDetailPresenterModule(new ImageMusicDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ImageMusicDetailFragment getFragment() {
        return ImageMusicDetailFragment.getInstance();
    }

    /**
     * The extra keys "content" and "title" must match the keys that
     * ImageMusicDetailFragment.initView reads.
     */
    public static final void startActivitys(Activity activity, String content, String title) {
        Intent intent = new Intent(activity, ImageMusicDetailActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    public UserInfoBean userInfoBean;
}
