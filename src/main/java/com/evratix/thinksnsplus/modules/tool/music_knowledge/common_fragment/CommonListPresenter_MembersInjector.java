/*
 * Fills the fields that CommonListPresenter inherits from its base presenters: the application
 * context, the listener setup and the BaseDynamicRepository. injectMembers rejects a null
 * presenter with a NullPointerException. It then sets the context, runs the listener setup and
 * sets the repository, in that order. The component passes in the application provider and the
 * repository provider when it creates this injector.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonListPresenter_MembersInjector implements MembersInjector<CommonListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public CommonListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(CommonListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Takes no provider; the setup runs on the presenter itself.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<CommonListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new CommonListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
