/*
 * Holds the view given at construction and returns it whenever ZenneLinContract.View is requested,
 * so the presenter's constructor receives that view.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import dagger.Provides;

@dagger.Module
public class ZenneLinPresenterModule {
    private ZenneLinContract.View view;

    public ZenneLinPresenterModule(ZenneLinContract.View view) {
        this.view = view;
    }

    @Provides
    public ZenneLinContract.View provideExchangeContractView() {
        return view;
    }
}
