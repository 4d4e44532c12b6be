/*
 * Sets the fragment's mPresenter field from a presenter provider, asking the provider anew on each
 * injection.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoSerachFragment_MembersInjector implements MembersInjector<TangoSerachFragment> {
  private final Provider<TangoSerachPresenter> mPresenterProvider;

  public TangoSerachFragment_MembersInjector(Provider<TangoSerachPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoSerachFragment> create(
      Provider<TangoSerachPresenter> mPresenterProvider) {
    return new TangoSerachFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(TangoSerachFragment instance) {
    // Null targets fail with an explicit message. injectMPresenter below has no such check, so a
    // null instance there throws only after the provider has already been asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mPresenter = mPresenterProvider.get();
    }
  }

  public static void injectMPresenter(TangoSerachFragment instance, Provider<TangoSerachPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
