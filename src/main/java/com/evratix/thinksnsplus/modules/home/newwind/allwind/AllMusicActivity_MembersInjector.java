/*
 * Fills the presenter field of an AllMusicActivity. create wraps a presenter provider, and
 * injectMembers rejects a null activity, then delegates to the base activity's injector with that
 * provider.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AllMusicActivity_MembersInjector implements MembersInjector<AllMusicActivity> {
  private final Provider<AllMusicPresenter> mPresenterProvider;

  public AllMusicActivity_MembersInjector(Provider<AllMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllMusicActivity> create(
      Provider<AllMusicPresenter> mPresenterProvider) {
    return new AllMusicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllMusicActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // In DaggerAllMusicComponent this provider is an AllMusicPresenter_Factory, whose get builds a
    // new presenter each time it is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
