/*
 * Sets a search activity's presenter field from a presenter provider, handing the actual field
 * write to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDrarolioActivity_MembersInjector implements MembersInjector<SearchDrarolioActivity> {
  private final Provider<SearchDrarolioPresenter> mPresenterProvider;

  public SearchDrarolioActivity_MembersInjector(
      Provider<SearchDrarolioPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchDrarolioActivity> create(
      Provider<SearchDrarolioPresenter> mPresenterProvider) {
    return new SearchDrarolioActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchDrarolioActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched, so no
    // presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
