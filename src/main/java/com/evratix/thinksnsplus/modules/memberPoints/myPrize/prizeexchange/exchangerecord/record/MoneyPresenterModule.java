/*
 * Dagger module that keeps the view given to its constructor and supplies it as
 * MoneyContract.View; the fragment passes itself as that view.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import dagger.Module;
import dagger.Provides;

@Module
public class MoneyPresenterModule {
    private MoneyContract.View view;

    public MoneyPresenterModule(MoneyContract.View view) {
        this.view = view;
    }
    @Provides
    public MoneyContract.View provideMoneyContractView(){
        return view;
    }
}
