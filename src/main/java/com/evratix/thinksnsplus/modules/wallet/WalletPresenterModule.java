/*
 * Holds the wallet view given to its constructor and offers it to the component as the
 * WalletContract.View dependency.
 */
package com.evratix.thinksnsplus.modules.wallet;

import dagger.Module;
import dagger.Provides;

@Module
public class WalletPresenterModule {
  private final WalletContract.View mView;

  public WalletPresenterModule(WalletContract.View view) {
    this.mView = view;
  }
  @Provides
  public WalletContract.View provideWalletContractView(){
    return mView;
  }
}
