/*
 * Injects the award record activity's presenter. injectMembers rejects a null activity and then
 * hands the presenter provider to the base activity injector.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardrecordActivity_MembersInjector
    implements MembersInjector<AwardrecordActivity> {
  private final Provider<AwardrecordPresenter> mPresenterProvider;

  public AwardrecordActivity_MembersInjector(
      Provider<AwardrecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the provider; the provider is not called until injectMembers runs.
   */
  public static MembersInjector<AwardrecordActivity> create(
      Provider<AwardrecordPresenter> mPresenterProvider) {
    return new AwardrecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AwardrecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
