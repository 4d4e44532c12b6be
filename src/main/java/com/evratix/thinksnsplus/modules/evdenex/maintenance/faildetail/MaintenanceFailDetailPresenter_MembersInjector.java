/*
 * Fills a MaintenanceFailDetailPresenter's inherited fields after construction. injectMembers
 * rejects null, then delegates in turn to the BasePresenter and AppBasePresenter helpers: the
 * Application context first, then the setup-listener step, then the BaseDynamicRepository. Nothing
 * specific to this presenter is injected here.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MaintenanceFailDetailPresenter_MembersInjector implements MembersInjector<MaintenanceFailDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MaintenanceFailDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(MaintenanceFailDetailPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The setup-listener step runs after the context is set and before the repository is assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<MaintenanceFailDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MaintenanceFailDetailPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
