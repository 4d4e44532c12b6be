/*
 * Keeps the view passed in by the caller and hands that same instance to Dagger whenever a
 * MoreDetailContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import dagger.Provides;

@dagger.Module
public class MoreDetailPresenterModule {
    private MoreDetailContract.View view;

    public MoreDetailPresenterModule(MoreDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public MoreDetailContract.View provideExchangeContractView() {
        return view;
    }
}
