/*
 * Dagger module that holds the view given to its constructor and supplies that same instance
 * wherever RankingPersonalContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly;

import dagger.Provides;

@dagger.Module
public class RankingPersonalPresenterModule {

    private RankingPersonalContract.View view;

    public RankingPersonalPresenterModule(RankingPersonalContract.View view) {
        this.view = view;
    }

    @Provides
    public RankingPersonalContract.View providePurchaseHistoryContractView() {
        return view;
    }

}
