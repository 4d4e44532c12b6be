/*
 * Sets the author fragment's presenter field from a presenter provider. injectMembers is the path
 * the component uses and adds a null check; injectMPresenter does the same assignment for a caller
 * that already holds a provider.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoAuthorFragment_MembersInjector
    implements MembersInjector<TangoAuthorFragment> {
  private final Provider<TangoAuthorPresenter> mPresenterProvider;

  public TangoAuthorFragment_MembersInjector(Provider<TangoAuthorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoAuthorFragment> create(
      Provider<TangoAuthorPresenter> mPresenterProvider) {
    return new TangoAuthorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoAuthorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked at injection time, so the fragment gets whatever presenter the
    // provider yields at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TangoAuthorFragment instance, Provider<TangoAuthorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
