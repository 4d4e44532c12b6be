/*
 * Dagger members injector for ObtainCodeActivity: it keeps a presenter provider and, on each
 * injectMembers call, hands the activity and that provider to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObtainCodeActivity_MembersInjector implements MembersInjector<ObtainCodeActivity> {
  private final Provider<ObtainCodePresenter> mPresenterProvider;

  public ObtainCodeActivity_MembersInjector(Provider<ObtainCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ObtainCodeActivity> create(
      Provider<ObtainCodePresenter> mPresenterProvider) {
    return new ObtainCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ObtainCodeActivity instance) {
    // A null activity is rejected here with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base class injector, which fills the inherited presenter field from the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
