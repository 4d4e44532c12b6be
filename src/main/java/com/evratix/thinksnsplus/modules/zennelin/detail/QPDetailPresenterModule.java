/*
 * Dagger module that provides the view given to its constructor wherever QPDetailContract.View is
 * injected, including QPDetailPresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import dagger.Provides;

@dagger.Module
public class QPDetailPresenterModule {
    private QPDetailContract.View view;

    public QPDetailPresenterModule(QPDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public QPDetailContract.View provideExchangeContractView() {
        return view;
    }
}
