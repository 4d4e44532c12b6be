/*
 * Members injector for SendDynamicVideoActivity that keeps a presenter provider. On each
 * injectMembers call it passes that provider to the base activity injector, which sets the
 * activity's presenter.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendDynamicVideoActivity_MembersInjector
    implements MembersInjector<SendDynamicVideoActivity> {
  private final Provider<SendDynamicVideoPresenter> mPresenterProvider;

  public SendDynamicVideoActivity_MembersInjector(Provider<SendDynamicVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendDynamicVideoActivity> create(
      Provider<SendDynamicVideoPresenter> mPresenterProvider) {
    return new SendDynamicVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendDynamicVideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a presenter, so a cached provider yields the same
    // presenter on repeated injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
