/*
 * Fills a ChooseBindActivity's presenter field from a provider, handing the actual assignment to
 * BaseActivity_MembersInjector.injectMPresenter. The component builds one through create and calls
 * injectMembers for each activity it injects.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ChooseBindActivity_MembersInjector implements MembersInjector<ChooseBindActivity> {
  private final Provider<ChooseBindPresenter> mPresenterProvider;

  public ChooseBindActivity_MembersInjector(Provider<ChooseBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseBindActivity> create(
      Provider<ChooseBindPresenter> mPresenterProvider) {
    return new ChooseBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseBindActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
