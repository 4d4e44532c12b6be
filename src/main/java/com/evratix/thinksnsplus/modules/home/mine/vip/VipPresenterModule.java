/*
 * Dagger module that provides the VIP view given to its constructor; VipPresenter's injected
 * constructor receives it.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import dagger.Module;
import dagger.Provides;

@Module
public class VipPresenterModule {

    private final VipContract.View mView;

    public VipPresenterModule(VipContract.View view) {
        mView = view;
    }

    @Provides
    VipContract.View provideContractView() {
        return mView;
    }
}
