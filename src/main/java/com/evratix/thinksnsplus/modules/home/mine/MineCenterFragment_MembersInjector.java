/*
 * Sets a MineCenterFragment's presenter field from a provider. In the component above that
 * provider is cached, so repeated injections hand out one presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineCenterFragment_MembersInjector implements MembersInjector<MineCenterFragment> {
  private final Provider<MinePresenter> mMinePresenterProvider;

  public MineCenterFragment_MembersInjector(Provider<MinePresenter> mMinePresenterProvider) {
    this.mMinePresenterProvider = mMinePresenterProvider;
  }

  public static MembersInjector<MineCenterFragment> create(
      Provider<MinePresenter> mMinePresenterProvider) {
    return new MineCenterFragment_MembersInjector(mMinePresenterProvider);
  }

  @Override
  public void injectMembers(MineCenterFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is assigned directly, so it must stay accessible from this package. A null
    // fragment is rejected just before this.
    instance.mMinePresenter = mMinePresenterProvider.get();
  }
}
