/*
 * Sets the presenter field of a TangoSendActivity by delegating to the base activity injector with
 * the presenter provider. create() is the static entry the send component uses to obtain this
 * injector.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TangoSendActivity_MembersInjector implements MembersInjector<TangoSendActivity> {
  private final Provider<TangoSendPresenter> mPresenterProvider;

  public TangoSendActivity_MembersInjector(Provider<TangoSendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoSendActivity> create(
      Provider<TangoSendPresenter> mPresenterProvider) {
    return new TangoSendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoSendActivity instance) {
    // The null check comes first, so a null activity fails here with a clear message instead of
    // inside the base helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
