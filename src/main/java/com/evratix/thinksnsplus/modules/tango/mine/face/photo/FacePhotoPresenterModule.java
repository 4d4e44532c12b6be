/*
 * Supplies the face-photo view to Dagger: the constructor stores the view, and
 * provideExchangeContractView returns that same instance on each call.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import dagger.Provides;

@dagger.Module
public class FacePhotoPresenterModule {

    private FacePhotoContract.View view;

    public FacePhotoPresenterModule(FacePhotoContract.View view) {
        this.view = view;
    }

    @Provides
    public FacePhotoContract.View provideExchangeContractView() {
        return view;
    }
}
