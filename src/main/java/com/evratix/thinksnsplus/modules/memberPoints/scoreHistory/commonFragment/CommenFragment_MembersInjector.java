/*
 * Sets the fragment's mPresenter field from a Provider, either through injectMembers on an
 * instance or through the static injectMPresenter. Each call asks the provider for a presenter
 * again, so the provider decides whether a new one is built.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CommenFragment_MembersInjector implements MembersInjector<CommenFragment> {
  private final Provider<CommenPresenter> mPresenterProvider;

  public CommenFragment_MembersInjector(Provider<CommenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommenFragment> create(Provider<CommenPresenter> mPresenterProvider) {
    return new CommenFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommenFragment instance) {
    // A null instance fails at once with a NullPointerException that carries this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CommenFragment instance, Provider<CommenPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
