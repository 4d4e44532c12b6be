/*
 * Dagger members injector that fills MaintenancePresenter's inherited fields after construction.
 * The base presenter's injector sets the application context and runs injectSetupListeners, and
 * the app-level presenter's injector sets the dynamic repository. MaintenancePresenter_Factory
 * calls injectMembers on every presenter it creates.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MaintenancePresenter_MembersInjector implements MembersInjector<MaintenancePresenter> {
  /**
   * Supplies the Application used as the base presenter's context.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Supplies the repository assigned by AppBasePresenter's injector.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MaintenancePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<MaintenancePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MaintenancePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(MaintenancePresenter instance) {
    // A null instance fails at once with NullPointerException, before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Order follows the class chain: the base presenter first (context, then injectSetupListeners), then
    // the app-level repository field.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
