/*
 * Holds the view passed in at construction and supplies it wherever the detail contract's view is
 * required, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import dagger.Module;
import dagger.Provides;

@Module
public class BaoXiuDetailPresenterModule {
    private BaoXiuDetailContract.View view;

    public BaoXiuDetailPresenterModule(BaoXiuDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public BaoXiuDetailContract.View provideExchangeContractView() {
        return view;
    }
}
