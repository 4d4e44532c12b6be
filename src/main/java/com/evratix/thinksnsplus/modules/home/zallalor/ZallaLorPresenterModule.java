/*
 * Dagger module that supplies the view given to its constructor as ZallaLorContract.View, so the
 * presenter is built around that fragment.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import dagger.Module;
import dagger.Provides;

@Module
public class ZallaLorPresenterModule {

    private ZallaLorContract.View mView;

    public ZallaLorPresenterModule(ZallaLorContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ZallaLorContract.View provideMineContractView() {
        return mView;
    }
}
