/*
 * Fills DrarolioDetailActivity's presenter from one provider.
 * DaggerDrarolioDetailConaterComponent.inject reaches it with its DoubleCheck-wrapped presenter
 * provider.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets DrarolioDetailActivity's presenter through the base activity injector, which owns the
 * mPresenter field.
 */
public final class DrarolioDetailActivity_MembersInjector implements MembersInjector<DrarolioDetailActivity> {
  private final Provider<DrarolioDetailContanerPresenter> mPresenterProvider;

  public DrarolioDetailActivity_MembersInjector(
      Provider<DrarolioDetailContanerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DrarolioDetailActivity> create(
      Provider<DrarolioDetailContanerPresenter> mPresenterProvider) {
    return new DrarolioDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DrarolioDetailActivity instance) {
    // A null activity fails here with a NullPointerException before any provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider itself is passed on, not a presenter, so when get runs is left to the base
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
