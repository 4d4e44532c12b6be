/*
 * Supplies a SearchContainerFragment with its two repositories by taking one instance from each
 * Provider and writing it into the fragment's fields. create builds the injector from the two
 * providers. injectMembers fills both fields at once, while each static inject method fills one
 * field from the provider passed in.
 */
package com.evratix.thinksnsplus.modules.search.container;

import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContainerFragment_MembersInjector implements MembersInjector<SearchContainerFragment> {
  private final Provider<BaseDynamicRepository> mRepositoryProvider;

  private final Provider<BaseCircleRepository> mBaseCircleRepositoryProvider;

  public SearchContainerFragment_MembersInjector(
      Provider<BaseDynamicRepository> mRepositoryProvider,
      Provider<BaseCircleRepository> mBaseCircleRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mBaseCircleRepositoryProvider = mBaseCircleRepositoryProvider;
  }

  public static MembersInjector<SearchContainerFragment> create(
      Provider<BaseDynamicRepository> mRepositoryProvider,
      Provider<BaseCircleRepository> mBaseCircleRepositoryProvider) {
    return new SearchContainerFragment_MembersInjector(
        mRepositoryProvider, mBaseCircleRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchContainerFragment instance) {
    // A null fragment is rejected up front, so neither provider's get is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two fragments share one repository depends on
    // how the provider scopes its instances, not on this class.
    instance.mRepository = mRepositoryProvider.get();
    instance.mBaseCircleRepository = mBaseCircleRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do no null check on the fragment.
   */
  public static void injectMRepository(
      SearchContainerFragment instance, Provider<BaseDynamicRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }

  public static void injectMBaseCircleRepository(
      SearchContainerFragment instance, Provider<BaseCircleRepository> mBaseCircleRepositoryProvider) {
    instance.mBaseCircleRepository = mBaseCircleRepositoryProvider.get();
  }
}
