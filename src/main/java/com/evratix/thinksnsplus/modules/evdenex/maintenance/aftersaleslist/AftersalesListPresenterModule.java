/*
 * Dagger module that hands the contract view given to its constructor to the presenter as
 * AftersalesListContract.View.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import dagger.Module;
import dagger.Provides;

@Module
public class AftersalesListPresenterModule {
    private AftersalesListContract.View view;

    public AftersalesListPresenterModule(AftersalesListContract.View view) {
        this.view = view;
    }

    @Provides
    public AftersalesListContract.View provideExchangeContractView() {
        return view;
    }

}
