/*
 * Fills a presenter's inherited fields from two providers: the Application as the base presenter's
 * context, and a BaseDynamicRepository for AppBasePresenter. The component supplies both
 * providers, and the factory calls injectMembers right after the constructor. Each new presenter
 * therefore gets its context, then listener setup, then its repository.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ProDuctListPresenter_MembersInjector implements MembersInjector<ProDuctListPresenter> {
  /**
   * Read again on each injection. In this component it is backed by AppComponent.Application(),
   * which throws if that returns null.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ProDuctListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<ProDuctListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ProDuctListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ProDuctListPresenter instance) {
    // A null presenter fails here before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The order is fixed. The context is set before injectSetupListeners runs and the repository only after
    // it, so setup can use the context but not the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
