/*
 * Dagger module that holds the View given at construction and supplies it wherever
 * HuxiCurveContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import dagger.Module;
import dagger.Provides;

@Module
public class HuxiCurvePresenterModule {

    private HuxiCurveContract.View view;

    public HuxiCurvePresenterModule(HuxiCurveContract.View view) {
        this.view = view;
    }

    @Provides
    public HuxiCurveContract.View provideExchangeContractView() {
        return view;
    }
}
