/*
 * Supplies the product list view to the graph, returning the same instance given to the
 * constructor on every request.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import dagger.Provides;

@dagger.Module
public class ProDuctListPresenterModule {

    public ProDuctListPresenterModule(ProDuctListContract.View view) {
        this.view = view;
    }

    private ProDuctListContract.View view;

    @Provides
    public ProDuctListContract.View provideExchangeContractView() {
        return view;
    }
}
