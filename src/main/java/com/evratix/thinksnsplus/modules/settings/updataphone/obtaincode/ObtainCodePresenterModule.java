/*
 * Dagger module that holds the screen's view, given in its constructor, and provides it wherever
 * ObtainCodeContract.View is injected, as in the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import dagger.Module;
import dagger.Provides;

@Module
public class ObtainCodePresenterModule {

    private ObtainCodeContract.View view;

    public ObtainCodePresenterModule(ObtainCodeContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view on every call.
     */
    @Provides
    public ObtainCodeContract.View provideExchangeContractView() {
        return view;
    }
}
