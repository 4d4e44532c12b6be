/*
 * Sets the presenter on a new-phone activity by passing the stored presenter provider to the base
 * activity injector's injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewObtainCodeActivity_MembersInjector
    implements MembersInjector<NewObtainCodeActivity> {
  /**
   * Held unchanged, because the presenter is obtained inside injectMPresenter, not here.
   */
  private final Provider<NewObtainCodePresenter> mPresenterProvider;

  public NewObtainCodeActivity_MembersInjector(
      Provider<NewObtainCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewObtainCodeActivity> create(
      Provider<NewObtainCodePresenter> mPresenterProvider) {
    return new NewObtainCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewObtainCodeActivity instance) {
    // Rejects null before the presenter provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
