/*
 * Fills SheQuFragment's mPresenter field, asking the provider for a value on each call.
 * injectMembers throws NullPointerException for a null fragment. injectMPresenter performs the
 * same assignment for a given fragment without that check.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SheQuFragment_MembersInjector implements MembersInjector<SheQuFragment> {
  private final Provider<SheQuPresenter> mPresenterProvider;

  public SheQuFragment_MembersInjector(Provider<SheQuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SheQuFragment> create(Provider<SheQuPresenter> mPresenterProvider) {
    return new SheQuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SheQuFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SheQuFragment instance, Provider<SheQuPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
