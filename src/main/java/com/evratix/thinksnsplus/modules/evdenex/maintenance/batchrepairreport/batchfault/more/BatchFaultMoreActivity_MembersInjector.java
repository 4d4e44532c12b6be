/*
 * Injects a BatchFaultMoreActivity by handing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static shorthand for the constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BatchFaultMoreActivity_MembersInjector implements MembersInjector<BatchFaultMoreActivity> {
  /**
   * Kept for the injector's whole life; each injection passes this provider itself rather than a
   * presenter already built.
   */
  private final Provider<BatchFaultMorePresenter> mPresenterProvider;

  public BatchFaultMoreActivity_MembersInjector(Provider<BatchFaultMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BatchFaultMoreActivity> create(Provider<BatchFaultMorePresenter> mPresenterProvider) {
    return new BatchFaultMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BatchFaultMoreActivity instance) {
    // A null activity fails here with NullPointerException carrying this message, before the
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
