/*
 * Dagger module that hands the fragment's view, given at construction, to the graph and supplies
 * the contract's repository.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationRecommentPresenterModule {

    private LocationRecommentContract.View mView;

    public LocationRecommentPresenterModule(LocationRecommentContract.View view) {
        this.mView = view;
    }

    @Provides
    public LocationRecommentContract.View provideView() {
        return mView;
    }

    @Provides
    public LocationRecommentContract.Repository provideRepository() {

        // Each call builds a new anonymous implementation with no overridden methods, which
        // compiles only because the contract interface declares no abstract methods.
        return new LocationRecommentContract.Repository(){};
    }


}
