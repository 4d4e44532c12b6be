/*
 * Hands the View given to its constructor to Dagger, so BindOldAccountPresenter's injected
 * constructor receives the screen it drives.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import dagger.Module;
import dagger.Provides;

@Module
public class BindOldAccountPresenterModule {

    private final BindOldAccountContract.View mView;

    public BindOldAccountPresenterModule(BindOldAccountContract.View view) {
        mView = view;
    }

    @Provides
    BindOldAccountContract.View provideBindOldAccountContractView() {
        return mView;
    }
}
