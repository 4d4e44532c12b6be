/*
 * Fills in the members of a CreateCircleActivity for Dagger. The injector keeps the presenter
 * provider it was built with. On injectMembers it passes that provider to the base activity's
 * presenter injection. create is a static factory that does the same thing as calling the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCircleActivity_MembersInjector
    implements MembersInjector<CreateCircleActivity> {
  private final Provider<CreateCirclePresenter> mPresenterProvider;

  public CreateCircleActivity_MembersInjector(
      Provider<CreateCirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateCircleActivity> create(
      Provider<CreateCirclePresenter> mPresenterProvider) {
    return new CreateCircleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateCircleActivity instance) {
    // Rejects a null target at once, before any field assignment is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected through the base activity's injector, which is handed the provider
    // and not an instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
