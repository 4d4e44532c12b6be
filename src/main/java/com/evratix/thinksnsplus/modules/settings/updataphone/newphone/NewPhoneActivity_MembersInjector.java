/*
 * Injects a `NewPhoneActivity` by handing the presenter provider to the base activity's injector,
 * which sets `mPresenter`.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewPhoneActivity_MembersInjector
    implements MembersInjector<NewPhoneActivity> {
  private final Provider<NewPhonePresenter> mPresenterProvider;

  public NewPhoneActivity_MembersInjector(Provider<NewPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneActivity> create(
      Provider<NewPhonePresenter> mPresenterProvider) {
    return new NewPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneActivity instance) {
    // A null activity fails fast with `NullPointerException` before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
