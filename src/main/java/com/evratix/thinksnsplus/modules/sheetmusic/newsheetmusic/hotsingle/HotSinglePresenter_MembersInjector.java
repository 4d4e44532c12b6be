/*
 * Dagger members injector for HotSinglePresenter. It sets the application context, then runs the
 * base presenter's setup step, then sets the dynamic repository, each through the base classes'
 * own injectors. Providers are passed in through create and read on each injection.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSinglePresenter_MembersInjector implements MembersInjector<HotSinglePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public HotSinglePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(HotSinglePresenter instance) {
    // Injecting into null fails at once with this message instead of inside a base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is injected before injectSetupListeners runs, and the repository is injected
    // after it.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<HotSinglePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new HotSinglePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
