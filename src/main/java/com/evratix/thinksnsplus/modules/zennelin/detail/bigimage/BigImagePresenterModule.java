/*
 * Keeps the view the activity passes in and provides it as BigImageContract.View; that is how the
 * presenter constructor gets it.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import dagger.Module;
import dagger.Provides;

@Module
public class BigImagePresenterModule {
    private BigImageContract.View view;

    public BigImagePresenterModule(BigImageContract.View view) {
        this.view = view;
    }


    @Provides
    public BigImageContract.View provideExchangeContractView() {
        return view;
    }
}
