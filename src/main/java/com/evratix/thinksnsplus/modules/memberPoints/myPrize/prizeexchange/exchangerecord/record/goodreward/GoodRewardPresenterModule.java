/*
 * Provides the GoodRewardContract.View given at construction; GoodRewardFragment passes itself, so
 * the presenter can call back into it.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodRewardPresenterModule {
    private GoodRewardContract.View view;

    public GoodRewardPresenterModule(GoodRewardContract.View view) {
        this.view = view;
    }

    @Provides
    public GoodRewardContract.View provideRewardContractView() {
        return view;
    }
}
