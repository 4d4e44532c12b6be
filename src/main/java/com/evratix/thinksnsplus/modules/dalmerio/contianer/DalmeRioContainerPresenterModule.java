/*
 * Dagger module that hands the view object given to its constructor to the graph, so every
 * injection of the contract's View receives that same instance.
 */
package com.evratix.thinksnsplus.modules.dalmerio.contianer;

import dagger.Provides;

@dagger.Module
public class DalmeRioContainerPresenterModule {
    public DalmeRioContainerContract.View mView;

    public DalmeRioContainerPresenterModule(DalmeRioContainerContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public DalmeRioContainerContract.View providesView() {
        return this.mView;
    }
}
