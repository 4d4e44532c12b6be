/*
 * Injects SendAnswersActivity by setting its presenter through the base activity injector helper,
 * with the presenter taken from the given provider.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendAnswersActivity_MembersInjector implements MembersInjector<SendAnswersActivity> {
  private final Provider<SendAnswersPresenter> mPresenterProvider;

  public SendAnswersActivity_MembersInjector(Provider<SendAnswersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SendAnswersActivity instance) {
    // A null activity throws before the presenter provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<SendAnswersActivity> create(Provider<SendAnswersPresenter> mPresenterProvider) {
    return new SendAnswersActivity_MembersInjector(mPresenterProvider);
  }
}
