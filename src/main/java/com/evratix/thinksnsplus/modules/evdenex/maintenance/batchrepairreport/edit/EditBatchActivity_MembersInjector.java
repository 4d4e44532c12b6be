/*
 * Injects an EditBatchActivity's presenter. It holds one presenter provider and, for each
 * activity, delegates to BaseActivity_MembersInjector.injectMPresenter with that provider.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBatchActivity_MembersInjector
    implements MembersInjector<EditBatchActivity> {
  private final Provider<EditBatchPresenter> mPresenterProvider;

  public EditBatchActivity_MembersInjector(Provider<EditBatchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditBatchActivity> create(
      Provider<EditBatchPresenter> mPresenterProvider) {
    return new EditBatchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditBatchActivity instance) {
    // A null activity fails immediately with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed along, not a presenter, so the helper decides when get() runs
    // and a new presenter is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
