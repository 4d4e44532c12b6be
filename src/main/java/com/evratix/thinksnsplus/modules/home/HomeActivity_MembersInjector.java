/*
 * Injects HomeActivity's presenter by passing the instance and the presenter Provider to
 * BaseActivity_MembersInjector.injectMPresenter, which does the assignment. In DaggerHomeComponent
 * that Provider is a DoubleCheck, so each injected activity gets that component's single
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Rejects a null activity before delegating, so the base injector never receives one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
