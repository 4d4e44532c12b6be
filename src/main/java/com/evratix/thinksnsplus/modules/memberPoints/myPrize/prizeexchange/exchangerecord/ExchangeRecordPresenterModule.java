/*
 * Dagger module that keeps the view given to its constructor and supplies it wherever
 * ExchangeRecordContract.View is injected, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeRecordPresenterModule {
    private ExchangeRecordContract.View view;

    public ExchangeRecordPresenterModule(ExchangeRecordContract.View view) {
        this.view = view;
    }
    @Provides
    public ExchangeRecordContract.View provideExchangeContractView(){
        return view;
    }
}
