/*
 * Dagger members injector that sets the fragment's mPresenter field from a provider. injectMembers
 * throws NullPointerException for a null fragment, while the static injectMPresenter sets the
 * field without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineQuPuFragment_MembersInjector implements MembersInjector<MineQuPuFragment> {
  private final Provider<MineQuPuPresenter> mPresenterProvider;

  public MineQuPuFragment_MembersInjector(Provider<MineQuPuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineQuPuFragment> create(Provider<MineQuPuPresenter> mPresenterProvider) {
    return new MineQuPuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineQuPuFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MineQuPuFragment instance,
      Provider<MineQuPuPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
