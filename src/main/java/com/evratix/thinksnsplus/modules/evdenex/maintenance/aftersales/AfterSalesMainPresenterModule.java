/*
 * Dagger module that stores the view given at construction and supplies it wherever
 * AfterSalesMainContract.View is injected, including the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import dagger.Module;
import dagger.Provides;

@Module
public class AfterSalesMainPresenterModule {

    private AfterSalesMainContract.View view;

    public AfterSalesMainPresenterModule(AfterSalesMainContract.View view) {
        this.view = view;
    }

    @Provides
    public AfterSalesMainContract.View provideExchangeContractView() {
        return view;
    }
}
