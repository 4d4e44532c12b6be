/*
 * Holds the view given at construction and returns that same object whenever Dagger asks for a
 * MineCollectContract.View.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCollectPresenterModule {
    private MineCollectContract.View view;

    public MineCollectPresenterModule(MineCollectContract.View view) {
        this.view = view;
    }

    @Provides
    public MineCollectContract.View provideExchangeContractView() {
        return view;
    }
}
