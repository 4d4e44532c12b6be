/*
 * Supplies the view that the sheet dizi presenter is built with; the activity constructs it around
 * its container fragment.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import dagger.Module;
import dagger.Provides;

@Module
public class SheetDiziPresenterModule {

    private SheetDiziContract.View view;

    public SheetDiziPresenterModule(SheetDiziContract.View view) {
        this.view = view;
    }

    @Provides
    public SheetDiziContract.View provideExchangeMemberContractView() {
        return view;
    }
}
