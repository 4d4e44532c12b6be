/*
 * Sets the activity's presenter through the base activity's injector helper, using a provider
 * fixed at construction. Each injectMembers call asks that provider again.
 */
package com.evratix.thinksnsplus.modules.advertisingspace;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartAdvertActivity_MembersInjector
    implements MembersInjector<StartAdvertActivity> {
  private final Provider<StartAdvertPresenter> mPresenterProvider;

  public StartAdvertActivity_MembersInjector(Provider<StartAdvertPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(StartAdvertActivity instance) {
    // A null activity fails at once with a NullPointerException, before the presenter provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared on the base activity, so the base class's static helper
    // assigns it rather than this class setting a field directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<StartAdvertActivity> create(
      Provider<StartAdvertPresenter> mPresenterProvider) {
    return new StartAdvertActivity_MembersInjector(mPresenterProvider);
  }
}
