/*
 * Fills the detail presenter's inherited fields after construction, using an application-context
 * provider and a BaseDynamicRepository provider passed to create. injectMembers hands each field
 * to the injector of the base class that declares it.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MaintenanceDetailPresenter_MembersInjector
  implements MembersInjector<MaintenanceDetailPresenter>
{
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<Application> mContextProvider;
  
  /**
   * Both providers are only stored here. Values are pulled from them only when injectMembers runs.
   */
  public MaintenanceDetailPresenter_MembersInjector(Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider)
  {
    mContextProvider = contextProvider;
    mBaseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }
  
  public static MembersInjector<MaintenanceDetailPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider)
  {
    return new MaintenanceDetailPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider);
  }
  
  @Override
  public void injectMembers(MaintenanceDetailPresenter presenter)
  {
    // A null presenter fails here with NullPointerException before any field is touched.
    Objects.requireNonNull(presenter, "Cannot inject members into a null reference");
    // The context is injected before injectSetupListeners runs and the repository is set last. Anything run
    // during setup sees the context but not yet the repository.
    BasePresenter_MembersInjector.injectMContext(presenter, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(presenter);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, mBaseDynamicRepositoryProvider);
  }
}
