/*
 * Dagger module that hands the view given to its constructor to the graph, so the upload-photo
 * presenter can be built with it.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadPhotoPresenterModule {
    private UploadPhotoContract.View view;

    public UploadPhotoPresenterModule(UploadPhotoContract.View view) {
        this.view = view;
    }

    @Provides
    public UploadPhotoContract.View provideExchangeContractView() {
        return view;
    }

}
