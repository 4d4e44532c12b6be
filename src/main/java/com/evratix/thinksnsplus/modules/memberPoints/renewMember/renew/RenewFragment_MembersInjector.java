/*
 * Fills the fragment's injected presenter field from a Dagger provider. create wraps the provider,
 * and injectMembers takes a value from it for each fragment it is given.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewFragment_MembersInjector implements MembersInjector<RenewFragment> {
  private final Provider<RenewPresenter> mPresenterProvider;

  public RenewFragment_MembersInjector(Provider<RenewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenewFragment> create(Provider<RenewPresenter> mPresenterProvider) {
    return new RenewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewFragment instance) {
    // Rejects a null fragment with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers for this one field, without the null check.
   */
  public static void injectMPresenter(
      RenewFragment instance, Provider<RenewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
