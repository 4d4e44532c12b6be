/*
 * Assigns a presenter from its provider into DrarolioListFragment's mDrarolioListPresenter on each
 * injectMembers call; the class holds nothing but that provider.
 */
package com.evratix.thinksnsplus.modules.drarolio.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter from the provider into the fragment's mDrarolioListPresenter. With the
 * component's DoubleCheck provider, repeated injections share one presenter.
 */
public final class DrarolioListFragment_MembersInjector
    implements MembersInjector<DrarolioListFragment> {
  private final Provider<DrarolioListPresenter> mDrarolioListPresenterProvider;

  public DrarolioListFragment_MembersInjector(
    Provider<DrarolioListPresenter> mDrarolioListPresenterProvider) {
    this.mDrarolioListPresenterProvider = mDrarolioListPresenterProvider;
  }

  public static MembersInjector<DrarolioListFragment> create(
      Provider<DrarolioListPresenter> mDrarolioListPresenterProvider) {
    return new DrarolioListFragment_MembersInjector(mDrarolioListPresenterProvider);
  }

  @Override
  public void injectMembers(DrarolioListFragment instance) {
    // A null fragment fails with NullPointerException before the provider is asked, so no
    // presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites whatever presenter the field already held.
    instance.mDrarolioListPresenter = mDrarolioListPresenterProvider.get();
  }
}
