/*
 * Holds the view given at construction and supplies it wherever the graph needs a
 * BuyJiluContract.View.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyJiluPresenterModule {
    private BuyJiluContract.View view;

    public BuyJiluPresenterModule(BuyJiluContract.View view) {
        this.view = view;
    }

    @Provides
    public BuyJiluContract.View provideExchangeContractView() {
        return view;
    }

}
