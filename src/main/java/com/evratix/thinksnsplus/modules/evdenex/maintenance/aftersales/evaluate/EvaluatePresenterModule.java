/*
 * Hands Dagger the view given at construction, so the presenter built for this screen is tied to
 * that one view instance.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate;

import dagger.Provides;

@dagger.Module
public class EvaluatePresenterModule {
    private EvaluateContract.View view;

    public EvaluatePresenterModule(EvaluateContract.View view) {
        this.view = view;
    }

    @Provides
    public EvaluateContract.View provideExchangeContractView() {
        return view;
    }
}
