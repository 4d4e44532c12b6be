/*
 * Supplies the fragment view to the graph; the view given to the constructor is returned
 * unchanged, null included.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import dagger.Module;
import dagger.Provides;

@Module
public class FnDW02PresenterModule {
    private FnDW02Contract.View view;

    public FnDW02PresenterModule(FnDW02Contract.View view) {
        this.view = view;
    }

    @Provides
    public FnDW02Contract.View provideExchangeContractView() {
        return view;
    }
}
