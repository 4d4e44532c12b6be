/*
 * Presenter for the face-photo screen. Its constructor takes the view, and the context and
 * repository are supplied afterwards by FacePhotoPresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class FacePhotoPresenter extends AppBasePresenter<FacePhotoContract.View> implements FacePhotoContract.Presenter {

    @Inject
    public FacePhotoPresenter(FacePhotoContract.View rootView) {
        super(rootView);
    }

}
