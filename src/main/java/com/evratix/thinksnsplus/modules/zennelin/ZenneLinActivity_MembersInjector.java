/*
 * Injects a ZenneLinActivity only through BaseActivity_MembersInjector.injectMPresenter, passing
 * it the presenter provider rather than a presenter. The activity's own fields, such as
 * userInfoBean, are left untouched.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZenneLinActivity_MembersInjector implements MembersInjector<ZenneLinActivity> {
  private final Provider<ZenneLinPresenter> mPresenterProvider;

  public ZenneLinActivity_MembersInjector(Provider<ZenneLinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZenneLinActivity> create(
      Provider<ZenneLinPresenter> mPresenterProvider) {
    return new ZenneLinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZenneLinActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, so the base injector decides when get runs and thus when the
    // presenter is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
