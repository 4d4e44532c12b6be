/*
 * Dagger module that holds the view given to its constructor and returns that same object whenever
 * HotGroupsDetailContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import dagger.Provides;

@dagger.Module
public class HotGroupsDetailPresenterModule {
    private HotGroupsDetailContract.View view;

    public HotGroupsDetailPresenterModule(HotGroupsDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public HotGroupsDetailContract.View provideExchangeContractView() {
        return this.view;
    }
}
