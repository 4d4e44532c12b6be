/*
 * Holds the view given at construction and returns that same object whenever the contract view is
 * requested, tying the presenter to the fragment that built the component.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment.create;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCreatePresenterModule {

    private MineCreateContract.View view;

    public MineCreatePresenterModule(MineCreateContract.View view) {
        this.view = view;
    }

    @Provides
    public MineCreateContract.View providePurchaseHistoryContractView() {
        // If the module was built with null, the factory's get() throws NullPointerException on
        // this result.
        return view;
    }
}
