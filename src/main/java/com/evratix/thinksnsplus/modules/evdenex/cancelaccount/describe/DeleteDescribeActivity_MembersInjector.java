/*
 * Sets the presenter field of a DeleteDescribeActivity. It takes a presenter provider and
 * delegates the write to the base activity's injector helper.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteDescribeActivity_MembersInjector
    implements MembersInjector<DeleteDescribeActivity> {
  private final Provider<DeleteDescribePresenter> mPresenterProvider;

  public DeleteDescribeActivity_MembersInjector(
      Provider<DeleteDescribePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteDescribeActivity> create(
      Provider<DeleteDescribePresenter> mPresenterProvider) {
    return new DeleteDescribeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteDescribeActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed through as is, so the helper decides when get is called and a new
    // presenter is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
