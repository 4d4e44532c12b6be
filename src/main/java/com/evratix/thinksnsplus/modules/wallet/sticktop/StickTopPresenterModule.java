/*
 * Hands the view passed to the constructor to the dependency graph, which then gives the presenter
 * whatever reference mView holds when the provider method is called.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the stick-top view to the presenter.
 */
@Module
public class StickTopPresenterModule {
    public StickTopContract.View mView;

    public StickTopPresenterModule(StickTopContract.View view) {
        mView = view;
    }

    @Provides
    public StickTopContract.View provideStickTopContractView() {
        return mView;
    }
}
