/*
 * Dagger module that keeps the view passed to its constructor and hands out that same instance
 * whenever FindPasswordContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import dagger.Module;
import dagger.Provides;

@Module
public class FindPasswordPresenterModule {

    private final FindPasswordContract.View mView;

    public FindPasswordPresenterModule(FindPasswordContract.View view) {
        this.mView = view;
    }

    @Provides
    public FindPasswordContract.View provideFindPasswordContractView() {
        return mView;
    }
}
