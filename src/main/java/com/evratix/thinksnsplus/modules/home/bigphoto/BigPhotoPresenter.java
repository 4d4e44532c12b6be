/*
 * Presenter for the big-photo screen; it passes the injected view to AppBasePresenter and adds no
 * behaviour.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class BigPhotoPresenter extends AppBasePresenter<BigPhotoContract.View> implements BigPhotoContract.Presenter {

    @Inject
    public BigPhotoPresenter(BigPhotoContract.View rootView) {
        super(rootView);
    }


}
