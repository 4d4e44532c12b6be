/*
 * Fills a SheetDiziActivity's presenter from the provider the component passes in; the component's
 * inject() calls injectMembers once for each activity it is given.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetDiziActivity_MembersInjector implements MembersInjector<SheetDiziActivity> {
  private final Provider<SheetDiziPresenter> mPresenterProvider;

  public SheetDiziActivity_MembersInjector(Provider<SheetDiziPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SheetDiziActivity> create(Provider<SheetDiziPresenter> mPresenterProvider) {
    return new SheetDiziActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SheetDiziActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SheetDiziActivity declares no injected field of its own, so the presenter is set through the
    // base activity's injector using the same provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
