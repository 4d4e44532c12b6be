/*
 * Injects a SettingsWindActivity by passing the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is kept as given and is only used
 * when injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.settings.wind;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsWindActivity_MembersInjector
    implements MembersInjector<SettingsWindActivity> {
  private final Provider<SettingsWindPresenter> mPresenterProvider;

  public SettingsWindActivity_MembersInjector(Provider<SettingsWindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsWindActivity> create(
      Provider<SettingsWindPresenter> mPresenterProvider) {
    return new SettingsWindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsWindActivity instance) {
    // A null activity fails here with an explicit message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
