/*
 * Supplies the activity's presenter: injectMembers passes the stored presenter provider to the
 * base activity's injector.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreLotteryActivity_MembersInjector implements MembersInjector<ScoreLotteryActivity> {
  private final Provider<ScoreLotteryPresenter> mPresenterProvider;

  public ScoreLotteryActivity_MembersInjector(Provider<ScoreLotteryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreLotteryActivity> create(Provider<ScoreLotteryPresenter> mPresenterProvider) {
      return new ScoreLotteryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreLotteryActivity instance) {
    // A null activity fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so when and how often a presenter is built
    // is left to BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
