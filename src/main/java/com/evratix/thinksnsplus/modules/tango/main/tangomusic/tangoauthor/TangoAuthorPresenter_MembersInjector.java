/*
 * Fills a TangoAuthorPresenter's injected state from two Providers, the Application context and
 * the BaseDynamicRepository, and runs the base presenter's listener setup between them. create
 * returns an injector of the type TangoAuthorPresenter_Factory takes.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoAuthorPresenter_MembersInjector implements MembersInjector<TangoAuthorPresenter> {
  /**
   * Both providers are kept unresolved and handed to the helper injectors, which decide when to
   * call get().
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoAuthorPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoAuthorPresenter instance) {
    // A null instance is rejected before any step runs, so no presenter is ever left half
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Keep this order. The context is set before injectSetupListeners runs and the repository only after
    // it, so anything run by injectSetupListeners sees the context but not the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<TangoAuthorPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoAuthorPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
