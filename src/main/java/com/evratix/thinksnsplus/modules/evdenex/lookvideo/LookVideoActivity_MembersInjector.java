/*
 * Dagger members injector for LookVideoActivity that sets the activity's presenter field from a
 * LookVideoPresenter provider, through the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LookVideoActivity_MembersInjector implements MembersInjector<LookVideoActivity> {
  private final Provider<LookVideoPresenter> mPresenterProvider;

  public LookVideoActivity_MembersInjector(Provider<LookVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookVideoActivity> create(
      Provider<LookVideoPresenter> mPresenterProvider) {
    return new LookVideoActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * A null activity is rejected before the provider is used, so it fails here with the given
   * message rather than inside the base injector.
   */
  @Override
  public void injectMembers(LookVideoActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
