/*
 * Dagger members injector for CurriculumFragment. Its one job is to set mDrarolioRepository from
 * the provider given to create or to the constructor, and it throws a NullPointerException when
 * given a null fragment.
 */
package com.evratix.thinksnsplus.modules.drarolio.container;

import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumFragment_MembersInjector implements MembersInjector<CurriculumFragment> {
  private final Provider<DrarolioRepository> mDrarolioRepositoryProvider;

  public CurriculumFragment_MembersInjector(Provider<DrarolioRepository> mDrarolioRepositoryProvider) {
    this.mDrarolioRepositoryProvider = mDrarolioRepositoryProvider;
  }

  public static MembersInjector<CurriculumFragment> create(
      Provider<DrarolioRepository> mDrarolioRepositoryProvider) {
    return new CurriculumFragment_MembersInjector(mDrarolioRepositoryProvider);
  }

  @Override
  public void injectMembers(CurriculumFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This direct assignment needs the fragment's field to be non-private.
    instance.mDrarolioRepository = mDrarolioRepositoryProvider.get();
  }
}
