/*
 * Fills the dependencies of a SearchFriendsPresenter after the presenter exists: an application
 * context, a dynamic repository and a friends repository, each drawn from its own Provider when
 * injection happens. The constructor (or create) stores the three providers. injectMembers then
 * pulls one value from each on every call, hands the first two to the shared presenter injectors,
 * and sets the friends repository itself.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendsPresenter_MembersInjector implements MembersInjector<SearchFriendsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider;

  public SearchFriendsPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
  }

  public static MembersInjector<SearchFriendsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    return new SearchFriendsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseFriendsRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchFriendsPresenter instance) {
    // A null target fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Order matters here: the context is set before injectSetupListeners runs, and the friends
      // repository field is written last, after the members handled by the other injectors.
      BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mBaseFriendsRepository = mBaseFriendsRepositoryProvider.get();
  }

  /**
   * Sets only the friends repository, taking a fresh get() from the given provider on each call,
   * and leaves every other member untouched.
   */
  public static void injectMBaseFriendsRepository(SearchFriendsPresenter instance, Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    instance.mBaseFriendsRepository = mBaseFriendsRepositoryProvider.get();
  }
}
