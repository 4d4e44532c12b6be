/*
 * Supplies the NewMainContract.View it was built with to the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import dagger.Module;
import dagger.Provides;

@Module
public class NewMainPresenterModule {
    private NewMainContract.View view;

    public NewMainPresenterModule(NewMainContract.View view) {
        this.view = view;
    }

    @Provides
    public NewMainContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
