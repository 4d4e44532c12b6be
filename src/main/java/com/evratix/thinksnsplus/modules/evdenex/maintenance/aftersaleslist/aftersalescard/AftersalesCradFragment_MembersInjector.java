/*
 * Sets the fragment's injected presenter field from a provider. injectMembers rejects a null
 * fragment with NullPointerException and then takes one value from the provider. The static helper
 * makes the same assignment without the null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AftersalesCradFragment_MembersInjector implements MembersInjector<AftersalesCradFragment> {
  private final Provider<AftersalesCradPresenter> aftersalesCradPresenterProvider;

  public AftersalesCradFragment_MembersInjector(
      Provider<AftersalesCradPresenter> aftersalesCradPresenterProvider) {
    this.aftersalesCradPresenterProvider = aftersalesCradPresenterProvider;
  }

  public static MembersInjector<AftersalesCradFragment> create(
      Provider<AftersalesCradPresenter> aftersalesCradPresenterProvider) {
    return new AftersalesCradFragment_MembersInjector(aftersalesCradPresenterProvider);
  }

  @Override
  public void injectMembers(AftersalesCradFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is taken from the provider on every injection; whether it is a new presenter depends
    // on the provider's binding.
    instance.aftersalesCradPresenter = aftersalesCradPresenterProvider.get();
  }

  public static void injectAftersalesCradPresenter(AftersalesCradFragment instance,
      Provider<AftersalesCradPresenter> aftersalesCradPresenterProvider) {
    instance.aftersalesCradPresenter = aftersalesCradPresenterProvider.get();
  }
}
