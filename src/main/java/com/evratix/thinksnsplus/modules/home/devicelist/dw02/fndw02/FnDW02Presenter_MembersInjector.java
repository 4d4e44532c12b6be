/*
 * Fills the injectable fields of a FnDW02Presenter after it is constructed: the application
 * context and the dynamic repository come from the two providers, and a listener setup step runs
 * between them. Callers get an instance through create and then call injectMembers on each new
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FnDW02Presenter_MembersInjector implements MembersInjector<FnDW02Presenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public FnDW02Presenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(FnDW02Presenter instance) {  
    // A null presenter is rejected up front, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is already set when the listener setup step runs, and the repository is injected
    // only after that step.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<FnDW02Presenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
    return new FnDW02Presenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
