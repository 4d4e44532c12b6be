/*
 * Gives a MyCodeActivity its presenter by passing the stored Provider to the shared activity
 * injector, which sets mPresenter; the component supplies a DoubleCheck-wrapped provider, so one
 * presenter is reused.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCodeActivity_MembersInjector implements MembersInjector<MyCodeActivity> {
  private final Provider<MyCodePresenter> mPresenterProvider;

  public MyCodeActivity_MembersInjector(Provider<MyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCodeActivity> create(
      Provider<MyCodePresenter> mPresenterProvider) {
    return new MyCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(final MyCodeActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
