/*
 * Supplies a CreateDrarolioActivity with its presenter by taking it from a Provider on each
 * injection. It hands the actual field assignment to BaseActivity_MembersInjector, passing the
 * provider through.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateDrarolioActivity_MembersInjector implements MembersInjector<CreateDrarolioActivity> {
  private final Provider<CreateDrarolioPresenter> mPresenterProvider;

  public CreateDrarolioActivity_MembersInjector(
      Provider<CreateDrarolioPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateDrarolioActivity> create(
      Provider<CreateDrarolioPresenter> mPresenterProvider) {
    return new CreateDrarolioActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateDrarolioActivity instance) {
    // A null activity is rejected before any work is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
