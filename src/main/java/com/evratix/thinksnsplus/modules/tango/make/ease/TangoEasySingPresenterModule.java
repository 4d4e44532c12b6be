/*
 * Dagger module that hands the view given to its constructor to the graph, so the presenter
 * receives that same instance.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import dagger.Provides;

@dagger.Module
public class TangoEasySingPresenterModule {

    private TangoEasySingContract.View view;

    public TangoEasySingPresenterModule(TangoEasySingContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoEasySingContract.View provideExchangeContractView() {
        return view;
    }
}
