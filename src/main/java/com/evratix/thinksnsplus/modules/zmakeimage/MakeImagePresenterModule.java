/*
 * Dagger module that keeps the view given to its constructor and supplies that same reference
 * wherever MakeImageContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import dagger.Provides;

@dagger.Module
public class MakeImagePresenterModule {
    private MakeImageContract.View view;

    public MakeImagePresenterModule(MakeImageContract.View view) {
        this.view = view;
    }

    @Provides
    public MakeImageContract.View provideExchangeContractView() {
        return view;
    }
}
