/*
 * Dagger module that holds the view passed in by the activity and provides it to the presenter's
 * injected constructor.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import dagger.Module;
import dagger.Provides;

@Module
public class Apx2PadGuzuPresenterModule {

    private Apx2PadGuzuContract.View view;

    public Apx2PadGuzuPresenterModule(Apx2PadGuzuContract.View view) {
        this.view = view;
    }

    @Provides
    public Apx2PadGuzuContract.View provideExchangeContractView() {
        return view;
    }
}
