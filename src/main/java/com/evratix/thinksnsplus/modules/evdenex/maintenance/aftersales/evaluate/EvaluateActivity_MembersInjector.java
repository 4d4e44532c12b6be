/*
 * Injects EvaluateActivity by handing its presenter provider to BaseActivity_MembersInjector,
 * which sets the inherited mPresenter field. A null activity throws NullPointerException before
 * anything is set.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateActivity_MembersInjector implements MembersInjector<EvaluateActivity> {
  /**
   * Held from construction and passed along unchanged on every injectMembers call.
   */
  private final Provider<EvaluatePresenter> mPresenterProvider;

  public EvaluateActivity_MembersInjector(Provider<EvaluatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EvaluateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<EvaluateActivity> create(
      Provider<EvaluatePresenter> mPresenterProvider) {
    // Used by DaggerEvaluateComponent when it builds its provider chain.
    return new EvaluateActivity_MembersInjector(mPresenterProvider);
  }
}
