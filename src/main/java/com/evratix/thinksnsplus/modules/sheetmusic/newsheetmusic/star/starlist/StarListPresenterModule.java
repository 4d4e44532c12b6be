/*
 * Dagger module that supplies the StarListContract.View given to its constructor, so the
 * presenter's constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist;

import dagger.Module;
import dagger.Provides;

@Module
public class StarListPresenterModule {
    private StarListContract.View view;

    public StarListPresenterModule(StarListContract.View view) {
        this.view = view;
    }

    @Provides
    public StarListContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
