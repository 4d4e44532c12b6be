/*
 * Sets the activity's presenter from a provider when the component injects a
 * ProblemDetailActivity.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ProblemDetailActivity_MembersInjector implements MembersInjector<ProblemDetailActivity> {
  private final Provider<ProblemDetailPresenter> mPresenterProvider;

  public ProblemDetailActivity_MembersInjector(Provider<ProblemDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProblemDetailActivity> create(
      Provider<ProblemDetailPresenter> mPresenterProvider) {
    return new ProblemDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProblemDetailActivity instance) {
    // Rejects a null activity with NullPointerException before any field is touched. The presenter
    // is then set through BaseActivity_MembersInjector.injectMPresenter, which receives the
    // provider rather than an already fetched presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
