/*
 * Dagger module that holds a ranking-list view given when the module is built and offers it to the
 * graph as the contract's View.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import dagger.Provides;

@dagger.Module
public class TangoRankinglistPresenterModule {
    private TangoRankinglistContract.View view;

    public TangoRankinglistPresenterModule(TangoRankinglistContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoRankinglistContract.View provideExchangeContractView() {
        return view;
    }
}
