/*
 * Dagger module that gives the view passed to its constructor to the graph as
 * BigPhotoContract.View for the presenter.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import dagger.Module;
import dagger.Provides;

@Module
public class BigPhotoPresenterModule {

    private BigPhotoContract.View view;

    public BigPhotoPresenterModule(BigPhotoContract.View view) {
        this.view = view;
    }

    @Provides
    public BigPhotoContract.View provideExchangeContractView(){
        return view;
    }
}
