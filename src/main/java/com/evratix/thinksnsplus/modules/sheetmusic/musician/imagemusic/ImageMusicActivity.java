/*
 * Hosts ImageMusicFragment and ties it to its presenter: starMusician opens the screen with a
 * knowledge_id extra, and componentInject builds the component with the fragment as the contract
 * view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ImageMusicActivity extends TSActivity<ImageMusicPresenter, ImageMusicFragment> {

    public UserInfoBean userInfoBean;
    /**
     * The extra key must match the one ImageMusicFragment.initView reads, and the presenter later
     * parses the value as a long.
     */
    public static final void starMusician(Context context, String knowledge_id) {
        Intent intent = new Intent(context, ImageMusicActivity.class);
        intent.putExtra("knowledge_id",knowledge_id);

        context.startActivity(intent);

    }
    @Override
    public void componentInject() {
        // mContanierFragment becomes the presenter's view, so it must already be set when this
        // runs; a null fragment makes the view factory's checkNotNull throw when the presenter is
        // created.
        DaggerImageMusicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .imageMusicPresenterModule(new ImageMusicPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public ImageMusicFragment getFragment() {
        return ImageMusicFragment.getInstance();
    }

}
