/*
 * Holds the contract view given at construction and hands out that same instance whenever the
 * graph needs a MineQAListContract.View.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import dagger.Module;
import dagger.Provides;

@Module
public class MineQAListPresenterModule {

    private MineQAListContract.View view;

    public MineQAListPresenterModule(MineQAListContract.View view) {
        this.view = view;
    }

    @Provides
    public MineQAListContract.View provideExchangeContractView() {
        return view;
    }
}
