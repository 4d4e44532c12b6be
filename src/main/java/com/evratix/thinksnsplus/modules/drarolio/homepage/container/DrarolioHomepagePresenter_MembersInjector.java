/*
 * Fills a presenter's injected fields after construction. The application and the dynamic
 * repository go through the base-class helpers, then the Drarolio repository is set directly on
 * the instance. Providers are kept from construction and queried on each injectMembers call, so
 * calls share objects only if the providers do.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrarolioHomepagePresenter_MembersInjector
    implements MembersInjector<DrarolioHomepagePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<DrarolioRepository> drarolioRepositoryProvider;

  public DrarolioHomepagePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.drarolioRepositoryProvider = drarolioRepositoryProvider;
  }

  @Override
  public void injectMembers(DrarolioHomepagePresenter instance) {
    // A null presenter throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class helpers run before the subclass field is set; injectSetupListeners receives only
    // the instance, no provider.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Written straight to the field, so the field must stay visible within this package for this
    // line to compile.
    instance.drarolioRepository = drarolioRepositoryProvider.get();
  }

  public static MembersInjector<DrarolioHomepagePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    return new DrarolioHomepagePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, drarolioRepositoryProvider);
  }
}
