/*
 * Passes the view up to AppBasePresenter. The context and repository fields are filled afterwards
 * by ImageMusicDetailPresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class ImageMusicDetailPresenter extends AppBasePresenter<ImageMusicDetailContract.View> implements ImageMusicDetailContract.Presenter {


    @Inject
    public ImageMusicDetailPresenter(ImageMusicDetailContract.View rootView) {
        super(rootView);
    }
}
