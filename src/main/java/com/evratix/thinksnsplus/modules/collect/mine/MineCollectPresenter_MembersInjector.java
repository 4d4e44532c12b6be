/*
 * Sets the inherited presenter fields of MineCollectPresenter: the Application context, the
 * listener setup call and the dynamic repository, in that order. A null presenter is rejected with
 * NullPointerException. Providers are read on each injection, so repeated injection can set
 * different instances if the providers build new ones.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's injected fields after it has been constructed.
 */
public final class MineCollectPresenter_MembersInjector implements MembersInjector<MineCollectPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MineCollectPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(MineCollectPresenter instance) {
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Listener setup runs between the context step and the repository step, so it can use the
    // context but not the dynamic repository.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<MineCollectPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MineCollectPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
