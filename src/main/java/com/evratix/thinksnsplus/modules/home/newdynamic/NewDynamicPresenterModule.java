/*
 * Dagger module that keeps the view passed to its constructor and supplies that same instance
 * wherever NewDynamicContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.home.newdynamic;

import dagger.Module;
import dagger.Provides;

@Module
public class NewDynamicPresenterModule {
    private NewDynamicContract.View mView;

    public NewDynamicPresenterModule(NewDynamicContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public NewDynamicContract.View provideMineContractView() {
        return mView;
    }

}
