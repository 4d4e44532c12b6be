/*
 * Sets the presenter on a StartTagsActivity from a presenter provider by delegating to the
 * BaseActivity injector.
 */
package com.evratix.thinksnsplus.modules.tags;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartTagsActivity_MembersInjector implements MembersInjector<StartTagsActivity> {
  private final Provider<StartTagsPresenter> mPresenterProvider;

  public StartTagsActivity_MembersInjector(Provider<StartTagsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartTagsActivity> create(
      Provider<StartTagsPresenter> mPresenterProvider) {
    return new StartTagsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Rejects a null activity with a NullPointerException before using the provider. Otherwise it
   * passes the activity and the provider given at construction to
   * BaseActivity_MembersInjector.injectMPresenter.
   */
  @Override
  public void injectMembers(StartTagsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
