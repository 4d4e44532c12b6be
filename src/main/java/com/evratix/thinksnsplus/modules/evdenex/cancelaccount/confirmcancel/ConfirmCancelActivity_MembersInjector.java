/*
 * Injects a ConfirmCancelActivity by handing the presenter provider to the base activity's
 * presenter injection. create is the static entry point that DaggerConfirmCancelComponent uses to
 * build this injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmCancelActivity_MembersInjector implements MembersInjector<ConfirmCancelActivity> {
  private final Provider<ConfirmCancelPresenter> mPresenterProvider;

  public ConfirmCancelActivity_MembersInjector(Provider<ConfirmCancelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmCancelActivity> create(
      Provider<ConfirmCancelPresenter> mPresenterProvider) {
    return new ConfirmCancelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmCancelActivity instance) {
    // A null activity fails fast with a NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
