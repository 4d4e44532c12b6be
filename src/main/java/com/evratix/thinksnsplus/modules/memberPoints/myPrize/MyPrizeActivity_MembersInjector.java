/*
 * Gives a MyPrizeActivity its presenter by passing the activity and the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPrizeActivity_MembersInjector implements MembersInjector<MyPrizeActivity> {
  private final Provider<MyPrizePresenter> mPresenterProvider;

  public MyPrizeActivity_MembersInjector(Provider<MyPrizePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPrizeActivity> create(Provider<MyPrizePresenter> mPresenterProvider) {
      return new MyPrizeActivity_MembersInjector(mPresenterProvider);
    }

  @Override
  public void injectMembers(MyPrizeActivity instance) {
    // A null activity fails here with NullPointerException before any provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
