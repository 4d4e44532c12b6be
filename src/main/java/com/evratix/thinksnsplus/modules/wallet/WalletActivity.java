/*
 * Hosts the wallet fragment and, when asked to inject, builds a wallet component that uses that
 * fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class WalletActivity extends TSActivity<WalletPresenter, WalletFragment>{

  @Override
  public WalletFragment getFragment(){
    return WalletFragment.newInstance();
  }

  @Override
  public void componentInject(){
    // Builds a new component on each call; if mContanierFragment is still null, the view
    // provider's null check throws once the presenter is created.
    DaggerWalletComponent.builder()
        .appComponent(AppApplication.AppComponentHolder.getComponent())
        .walletPresenterModule(new WalletPresenterModule(mContanierFragment))
        .build()
        .inject(this);
  }
}
