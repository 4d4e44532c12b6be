/*
 * Fills the fields a MineCreatePresenter inherits from its base presenters, the Application as
 * context and the BaseDynamicRepository, with a setup step between them. The providers are
 * captured at construction and each is read once per injectMembers call, so repeated injections
 * receive whatever each get() yields at that time.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCreatePresenter_MembersInjector
    implements MembersInjector<MineCreatePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * Stores the providers as given, without null checks; a null provider only surfaces when
   * injectMembers first reads it.
   */
  public MineCreatePresenter_MembersInjector(
          Provider<Application> mContextProvider,
          Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<MineCreatePresenter> create(Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MineCreatePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(MineCreatePresenter instance) {
    // A null presenter is rejected up front, so neither provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mContext is assigned before injectSetupListeners runs, and the repository only after it.
    // Reordering these lines changes which fields are set when the setup method runs.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance,mBaseDynamicRepositoryProvider);
  }
}
