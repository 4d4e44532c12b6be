/*
 * Dagger module that holds the view supplied at construction and returns it unchanged as
 * YinseSortLisContract.View whenever the graph needs one.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import dagger.Module;
import dagger.Provides;

@Module
public class YinseSortLisPresenterModule {
    private YinseSortLisContract.View view;

    public YinseSortLisPresenterModule(YinseSortLisContract.View view) {
        this.view = view;
    }

    @Provides
    public YinseSortLisContract.View provideExchangeContractView() {
        return view;
    }
}
