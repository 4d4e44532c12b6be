/*
 * Dagger module that keeps the view given to its constructor and supplies it wherever the contract
 * view is injected, such as the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu;

import dagger.Provides;

@dagger.Module
public class MineQuPuPresenterModule {
    private MineQuPuContract.View view;

    public MineQuPuPresenterModule(MineQuPuContract.View view) {
        this.view = view;
    }

    @Provides
    public MineQuPuContract.View provideMoneyContractView() {
        return this.view;
    }
}
