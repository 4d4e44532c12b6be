/*
 * Supplies the graph with the DynamicContract.View it was built with, so the presenter gets that
 * exact view.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.Provides;

@dagger.Module
public class DynamicPresenterModule {
    private final DynamicContract.View mView;

    public DynamicPresenterModule(DynamicContract.View view){ mView = view;}

    @Provides
    public DynamicContract.View provideDynamicContractView(){ return  mView;}
}
