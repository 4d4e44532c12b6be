/*
 * Dagger module that stores the view given to its constructor and returns that same reference from
 * every provideView call.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list.nearby;

import dagger.Module;
import dagger.Provides;

@Module
public class DalmeRioNearbyListPresenterModule {

    private DalmeRioNearbyListContract.View mView;

    public DalmeRioNearbyListPresenterModule(DalmeRioNearbyListContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public DalmeRioNearbyListContract.View provideView() {
        return mView;
    }
}
