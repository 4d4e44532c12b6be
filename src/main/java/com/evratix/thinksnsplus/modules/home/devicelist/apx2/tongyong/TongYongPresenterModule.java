/*
 * Holds the view given at construction and serves it as TongYongContract.View to the component,
 * which builds the presenter with it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import dagger.Module;
import dagger.Provides;

@Module
public class TongYongPresenterModule {

    private TongYongContract.View view;

    public TongYongPresenterModule(TongYongContract.View view) {
        this.view = view;
    }

    @Provides
    public TongYongContract.View providePurchaseHistoryContractView() {
        return this.view;
    }
}
