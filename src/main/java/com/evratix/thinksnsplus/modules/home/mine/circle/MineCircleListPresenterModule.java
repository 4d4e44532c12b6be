/*
 * Dagger module that keeps the view given to its constructor and returns that same instance
 * whenever the contract view is needed.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCircleListPresenterModule {
    private final MineCircleListContract.View mView;

    public MineCircleListPresenterModule(MineCircleListContract.View view) {
        mView = view;
    }

    @Provides
    public MineCircleListContract.View provideContractView() {
        return mView;
    }
}
