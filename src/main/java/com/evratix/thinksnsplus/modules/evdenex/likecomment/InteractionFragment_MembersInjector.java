/*
 * Sets InteractionFragment's public mPresenter field from a provider. injectMembers does this on
 * an instance and rejects null with a NullPointerException. The static injectMPresenter does the
 * same with a provider passed in directly. Each call asks the provider again.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class InteractionFragment_MembersInjector implements MembersInjector<InteractionFragment> {
  private final Provider<InteractionPresenter> mPresenterProvider;

  public InteractionFragment_MembersInjector(Provider<InteractionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InteractionFragment> create(
      Provider<InteractionPresenter> mPresenterProvider) {
    return new InteractionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InteractionFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      InteractionFragment instance, Provider<InteractionPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
