/*
 * Dagger members injector for DrarolioContainerViewPagerFragment. injectMembers throws a
 * NullPointerException for a null fragment and otherwise assigns mDrarolioRepository from the
 * provider.
 */
package com.evratix.thinksnsplus.modules.drarolio.container;

import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrarolioContainerViewPagerFragment_MembersInjector
    implements MembersInjector<DrarolioContainerViewPagerFragment> {
  private final Provider<DrarolioRepository> mDrarolioRepositoryProvider;

  public DrarolioContainerViewPagerFragment_MembersInjector(
      Provider<DrarolioRepository> mDrarolioRepositoryProvider) {
    this.mDrarolioRepositoryProvider = mDrarolioRepositoryProvider;
  }

  public static MembersInjector<DrarolioContainerViewPagerFragment> create(
      Provider<DrarolioRepository> mDrarolioRepositoryProvider) {
    return new DrarolioContainerViewPagerFragment_MembersInjector(mDrarolioRepositoryProvider);
  }

  @Override
  public void injectMembers(DrarolioContainerViewPagerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider get per injection; injecting the same fragment again replaces the field.
    instance.mDrarolioRepository = mDrarolioRepositoryProvider.get();
  }
}
