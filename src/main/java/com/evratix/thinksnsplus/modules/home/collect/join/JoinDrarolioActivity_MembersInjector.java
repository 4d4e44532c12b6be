/*
 * Injects JoinDrarolioActivity's presenter by handing the component's presenter provider to
 * BaseActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.home.collect.join;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinDrarolioActivity_MembersInjector implements MembersInjector<JoinDrarolioActivity> {
  private final Provider<JoinDrarolioPresenter> mPresenterProvider;

  public JoinDrarolioActivity_MembersInjector(Provider<JoinDrarolioPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinDrarolioActivity> create(Provider<JoinDrarolioPresenter> mPresenterProvider) {
    return new JoinDrarolioActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinDrarolioActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a presenter, so when and how the presenter is
    // built is left to injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
