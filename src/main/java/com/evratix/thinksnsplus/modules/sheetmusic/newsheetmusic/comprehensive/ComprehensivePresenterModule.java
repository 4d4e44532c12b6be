/*
 * Supplies the ComprehensiveContract.View given at construction, so the presenter's constructor
 * receives the fragment that built this module.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import dagger.Module;
import dagger.Provides;

@Module
public class ComprehensivePresenterModule {
    private ComprehensiveContract.View view;

    public ComprehensivePresenterModule(ComprehensiveContract.View view) {
        this.view = view;
    }

    @Provides
    public ComprehensiveContract.View provideExchangeContractView() {
        return view;
    }
}
