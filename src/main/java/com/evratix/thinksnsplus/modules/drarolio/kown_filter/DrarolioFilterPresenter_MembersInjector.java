/*
 * Completes a constructed filter presenter. The base presenter injector sets the Application
 * context and runs listener setup, the app-level presenter injector sets the dynamic repository,
 * and the Drarolio repository is assigned last. The three providers are held from construction and
 * queried only when injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrarolioFilterPresenter_MembersInjector implements MembersInjector<DrarolioFilterPresenter> {
   private final Provider<Application> mContextProvider;

   private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

   private final Provider<DrarolioRepository> drarolioRepositoryProvider;

   public DrarolioFilterPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<DrarolioRepository> drarolioRepositoryProvider) {
       this.mContextProvider = mContextProvider;
       this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
       this.drarolioRepositoryProvider = drarolioRepositoryProvider;
   }

  public static MembersInjector<DrarolioFilterPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<DrarolioRepository> drarolioRepositoryProvider) {
      return new DrarolioFilterPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, drarolioRepositoryProvider);
  }

  @Override
  public void injectMembers(DrarolioFilterPresenter instance) {
    // Fails fast with a clear message for a null instance; the factory never passes null because
    // it injects the presenter it has just constructed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is context first, then listener setup, then repositories. Listener setup takes no
    // provider, so it depends on nothing supplied by this component.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Direct field assignment, so drarolioRepository must not be private.
    instance.drarolioRepository = drarolioRepositoryProvider.get();
  }
}
