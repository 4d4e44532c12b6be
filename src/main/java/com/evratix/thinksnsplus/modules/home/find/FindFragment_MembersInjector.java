/*
 * Fills FindFragment's package-visible repository field. It holds a provider and, on each
 * injectMembers call, assigns the result of get().
 */
package com.evratix.thinksnsplus.modules.home.find;

import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<BaseCircleRepository> mBaseCircleRepositoryProvider;

  public FindFragment_MembersInjector(Provider<BaseCircleRepository> mBaseCircleRepositoryProvider) {
    this.mBaseCircleRepositoryProvider = mBaseCircleRepositoryProvider;
  }

  public static MembersInjector<FindFragment> create(
      Provider<BaseCircleRepository> mBaseCircleRepositoryProvider) {
    return new FindFragment_MembersInjector(mBaseCircleRepositoryProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // A null fragment fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each injection receives the same repository depends on the provider passed to
    // create.
    instance.mBaseCircleRepository = mBaseCircleRepositoryProvider.get();
  }
}
