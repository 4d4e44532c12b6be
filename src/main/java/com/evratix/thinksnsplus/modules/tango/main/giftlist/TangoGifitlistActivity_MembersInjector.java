/*
 * Injects the activity's presenter. injectMembers rejects a null activity, then passes the
 * presenter provider to BaseActivity_MembersInjector.injectMPresenter. The component's inject
 * method uses it through the instance built in initialize.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoGifitlistActivity_MembersInjector
    implements MembersInjector<TangoGifitlistActivity> {
  private final Provider<TangoGifitlistPresenter> mPresenterProvider;

  public TangoGifitlistActivity_MembersInjector(
          Provider<TangoGifitlistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoGifitlistActivity> create(
          Provider<TangoGifitlistPresenter> mPresenterProvider) {
    return new TangoGifitlistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoGifitlistActivity instance) {
    // A null activity throws NullPointerException with this message before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
