/*
 * Holds the view given at construction and provides it to the presenter as the contract view.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import dagger.Module;
import dagger.Provides;

@Module
public class PrizeExchangePresenterModule {
    private PrizeExchangeContract.View view;

    public PrizeExchangePresenterModule(PrizeExchangeContract.View view) {
        this.view = view;
    }

    @Provides
    public PrizeExchangeContract.View provideContractView(){
        return view;
    }
}
