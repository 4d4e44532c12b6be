/*
 * Sets the presenter on an examine detail activity through the base activity injector, passing on
 * the presenter provider given at creation.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamineDetailActivity_MembersInjector implements MembersInjector<ExamineDetailActivity> {
  private final Provider<ExamineDetailPresenter> mPresenterProvider;

  public ExamineDetailActivity_MembersInjector(Provider<ExamineDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ExamineDetailActivity instance) {
    // A null activity is rejected before the presenter provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<ExamineDetailActivity> create(
      Provider<ExamineDetailPresenter> mPresenterProvider) {
    return new ExamineDetailActivity_MembersInjector(mPresenterProvider);
  }
}
