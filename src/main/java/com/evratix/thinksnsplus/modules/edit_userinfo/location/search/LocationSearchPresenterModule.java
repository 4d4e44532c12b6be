/*
 * Gives the view passed at construction to the dependency graph as the location search view.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import dagger.Provides;

@dagger.Module
public class LocationSearchPresenterModule {

    public LocationSearchContract.View mView;

    public LocationSearchPresenterModule(LocationSearchContract.View view) {
        mView = view;
    }


    @Provides
    public LocationSearchContract.View providesLocationSearchContracttView() {
        return mView;
    }
}
