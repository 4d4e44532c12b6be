/*
 * Dagger injector for the coins-rule fragment. injectMembers and the static helper both assign
 * mCoinsObtainRulePresenter from the provider, calling get() once per call. injectMembers throws
 * NullPointerException for a null fragment; the static helper does no null check.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinsObtainRuleFragment_MembersInjector
    implements MembersInjector<CoinsObtainRuleFragment> {
  private final Provider<CoinsObtainRulePresenter> mCoinsObtainRulePresenterProvider;

  public CoinsObtainRuleFragment_MembersInjector(
      Provider<CoinsObtainRulePresenter> mCoinsObtainRulePresenterProvider) {
    this.mCoinsObtainRulePresenterProvider = mCoinsObtainRulePresenterProvider;
  }

  public static MembersInjector<CoinsObtainRuleFragment> create(
      Provider<CoinsObtainRulePresenter> mCoinsObtainRulePresenterProvider) {
    return new CoinsObtainRuleFragment_MembersInjector(mCoinsObtainRulePresenterProvider);
  }

  @Override
  public void injectMembers(CoinsObtainRuleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets only the fragment's own @Inject field; no base-class member is injected here.
    instance.mCoinsObtainRulePresenter = mCoinsObtainRulePresenterProvider.get();
  }

  /**
   * Static form of the same assignment, taking the instance and provider as arguments.
   */
  public static void injectMCoinsObtainRulePresenter(
      CoinsObtainRuleFragment instance,
      Provider<CoinsObtainRulePresenter> mCoinsObtainRulePresenterProvider) {
    instance.mCoinsObtainRulePresenter = mCoinsObtainRulePresenterProvider.get();
  }
}
