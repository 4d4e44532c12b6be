/*
 * Hands the view passed to its constructor to the Dagger graph, so the presenter's injected
 * constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import dagger.Module;
import dagger.Provides;

@Module
public class QuPuEditPresenterModule {
    private QuPuEditContract.View view;

    public QuPuEditPresenterModule(QuPuEditContract.View view) {
        this.view = view;
    }

    @Provides
    public QuPuEditContract.View provideExchangeContractView() {
        return view;
    }
}
