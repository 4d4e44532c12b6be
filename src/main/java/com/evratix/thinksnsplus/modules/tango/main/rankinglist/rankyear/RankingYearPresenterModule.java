/*
 * Dagger module that keeps the view passed to its constructor and returns that same instance as
 * RankingYearContract.View, which the presenter's constructor receives.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import dagger.Module;
import dagger.Provides;

@Module
public class RankingYearPresenterModule {
    private RankingYearContract.View view;

    public RankingYearPresenterModule(RankingYearContract.View view) {
        this.view = view;
    }

    @Provides
    public RankingYearContract.View providePurchaseHistoryContractView() {
        return view;
    }

}
