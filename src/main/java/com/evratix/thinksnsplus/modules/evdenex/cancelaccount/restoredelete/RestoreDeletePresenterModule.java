/*
 * Hands the view given at construction to Dagger as the RestoreDeleteContract.View. The activity
 * passes its container fragment here, and every call returns that same instance.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import dagger.Module;
import dagger.Provides;

@Module
public class RestoreDeletePresenterModule {
    private RestoreDeleteContract.View view;

    public RestoreDeletePresenterModule(RestoreDeleteContract.View view) {
        this.view = view;
    }

    @Provides
    public RestoreDeleteContract.View provideExchangeContractView() {
        return view;
    }
}
