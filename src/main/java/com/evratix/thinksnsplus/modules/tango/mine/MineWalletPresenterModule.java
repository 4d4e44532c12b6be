/*
 * Dagger module that supplies the view given to its constructor as the MineWalletContract.View
 * that MineWalletPresenter receives.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import dagger.Module;
import dagger.Provides;

@Module
public class MineWalletPresenterModule {
    private MineWalletContract.View view;

    public MineWalletPresenterModule(MineWalletContract.View view) {
        this.view = view;
    }

    @Provides
    public MineWalletContract.View provideExchangeContractView(){
        return view;
    }
}
