/*
 * Supplies a RecycleNumActivity with its presenter by handing the stored presenter provider to the
 * base activity injector's helper on each injectMembers call.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleNumActivity_MembersInjector
    implements MembersInjector<RecycleNumActivity> {
  private final Provider<RecycleNumPresenter> mPresenterProvider;

  public RecycleNumActivity_MembersInjector(Provider<RecycleNumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecycleNumActivity> create(
      Provider<RecycleNumPresenter> mPresenterProvider) {
    return new RecycleNumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecycleNumActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
