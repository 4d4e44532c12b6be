/*
 * Fills the injectable members of a TangoGamePresenter from the two providers it holds.
 * injectMembers rejects a null instance with a NullPointerException. It then sets the context from
 * the Application provider, runs the listener setup hook and sets the BaseDynamicRepository, each
 * through the base-class injectors.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class  TangoGamePresenter_MembersInjector implements MembersInjector<TangoGamePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoGamePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
      this.mContextProvider = mContextProvider;
  this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Each call builds a new injector over the same two providers and does not resolve them.
   */
  public static MembersInjector<TangoGamePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
      return new TangoGamePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(TangoGamePresenter instance) {  
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // The setup hook takes no provider: it acts on the instance alone, after the context has been
    // set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository is set last, by the app-level base injector rather than the common one.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
