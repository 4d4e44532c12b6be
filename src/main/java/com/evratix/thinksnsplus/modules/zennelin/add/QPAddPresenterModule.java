/*
 * Dagger module that gives the view passed to its constructor to QPAddPresenter's constructor,
 * returning that same instance every time.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import dagger.Provides;

@dagger.Module
public class QPAddPresenterModule {
    private QPAddContract.View view;

    public QPAddPresenterModule(QPAddContract.View view) {
        this.view = view;
    }

    @Provides
    public QPAddContract.View provideExchangeContractView() {
        return view;
    }
}
