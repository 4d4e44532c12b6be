/*
 * Puts a presenter into an OpenIMBlackActivity by passing the stored presenter provider to the
 * base activity injector's static helper.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenIMBlackActivity_MembersInjector
    implements MembersInjector<OpenIMBlackActivity> {
  private final Provider<OpenIMBlackPresenter> mPresenterProvider;

  public OpenIMBlackActivity_MembersInjector(
      Provider<OpenIMBlackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenIMBlackActivity> create(
      Provider<OpenIMBlackPresenter> mPresenterProvider) {
      return new OpenIMBlackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenIMBlackActivity instance) {
    // A null activity throws NullPointerException before the presenter provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
