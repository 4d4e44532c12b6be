/*
 * Sets the activity's presenter field by passing the presenter provider to the base activity's
 * injector.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideV2Activity_MembersInjector implements MembersInjector<GuideV2Activity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public GuideV2Activity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GuideV2Activity instance) {
    // A null activity fails immediately with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider, so its construction and field injection happen
    // through GuidePresenter_Factory.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<GuideV2Activity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new GuideV2Activity_MembersInjector(mPresenterProvider);
  }
}
