/*
 * Sets the presenter on a ChooseActivitiesAddressActivity. The component gives this injector a
 * presenter provider when it is created. injectMembers then hands that provider to the base
 * activity's injector, which sets the inherited presenter field.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseActivitiesAddressActivity_MembersInjector
        implements MembersInjector<ChooseActivitiesAddressActivity> {
  private final Provider<ChooseActivitiesAddressPresenter> mPresenterProvider;

  public ChooseActivitiesAddressActivity_MembersInjector(
      Provider<ChooseActivitiesAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseActivitiesAddressActivity> create(
      Provider<ChooseActivitiesAddressPresenter> mPresenterProvider) {
    return new ChooseActivitiesAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseActivitiesAddressActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is touched, so a
    // bad call never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
