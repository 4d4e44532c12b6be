/*
 * Dagger module that supplies the one InitPasswordContract.View passed to its constructor wherever
 * the presenter graph needs that view.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import dagger.Module;
import dagger.Provides;

@Module
public class InitPasswordPresenterModule {

    private final InitPasswordContract.View mView;

    public InitPasswordPresenterModule(InitPasswordContract.View view) {
        mView = view;
    }

    @Provides
    public InitPasswordContract.View provideInitPasswordContractView() {
        return mView;
    }
}
