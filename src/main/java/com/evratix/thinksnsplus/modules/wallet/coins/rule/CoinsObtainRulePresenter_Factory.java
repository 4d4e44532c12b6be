/*
 * Dagger factory for the presenter. Each `get` constructs a new presenter around the view taken
 * from `rootViewProvider`, then runs the members injector to fill its inherited fields.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoinsObtainRulePresenter_Factory implements Factory<CoinsObtainRulePresenter> {
  private final MembersInjector<CoinsObtainRulePresenter> coinsObtainRulePresenterMembersInjector;

  private final Provider<CoinsObtainRuleContract.View> rootViewProvider;

  public CoinsObtainRulePresenter_Factory(
      MembersInjector<CoinsObtainRulePresenter> coinsObtainRulePresenterMembersInjector,
      Provider<CoinsObtainRuleContract.View> rootViewProvider) {
    this.coinsObtainRulePresenterMembersInjector = coinsObtainRulePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CoinsObtainRulePresenter get() {
    // Constructor injection happens first and member injection second. Fields set by the injector
    // are therefore still unset while the presenter's constructor runs.
    return MembersInjectors.injectMembers(coinsObtainRulePresenterMembersInjector, new CoinsObtainRulePresenter(rootViewProvider.get()));
  }

  public static Factory<CoinsObtainRulePresenter> create(
      MembersInjector<CoinsObtainRulePresenter> coinsObtainRulePresenterMembersInjector,
      Provider<CoinsObtainRuleContract.View> rootViewProvider) {
    return new CoinsObtainRulePresenter_Factory(coinsObtainRulePresenterMembersInjector, rootViewProvider);
  }
}
