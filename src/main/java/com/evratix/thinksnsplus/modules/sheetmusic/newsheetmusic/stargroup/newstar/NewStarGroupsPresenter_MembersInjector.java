/*
 * Fills the inherited injectable members of a NewStarGroupsPresenter in a fixed order: the
 * Application context from the base presenter, then the setup-listeners call, then the
 * BaseDynamicRepository from the app base presenter. Both providers are queried during each
 * injectMembers call, not when the injector is built.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStarGroupsPresenter_MembersInjector implements MembersInjector<NewStarGroupsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public NewStarGroupsPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(NewStarGroupsPresenter instance) {
    // A null instance is rejected before any field is touched, so a failed call never leaves a
    // half-injected object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // This call sits after the context injection, so when it runs the context field is already
    // set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<NewStarGroupsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new NewStarGroupsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
