/*
 * Fills the fragment's public mPresenter field from a provider; the component's inject method uses
 * this injector. injectMembers rejects a null fragment with a NullPointerException. Each call asks
 * the provider again, and the provider wired in DaggerCommonListComponent builds a new presenter
 * every time.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonListFragment_MembersInjector implements MembersInjector<CommonListFragment> {
  private final Provider<CommonListPresenter> mPresenterProvider;

  public CommonListFragment_MembersInjector(Provider<CommonListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonListFragment> create(
      Provider<CommonListPresenter> mPresenterProvider) {
    return new CommonListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CommonListFragment instance, Provider<CommonListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
