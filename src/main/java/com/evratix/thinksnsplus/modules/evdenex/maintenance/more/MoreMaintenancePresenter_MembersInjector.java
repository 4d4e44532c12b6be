/*
 * Fills the injectable members of a MoreMaintenancePresenter that has already been constructed.
 * The application context goes into the base presenter layer and the dynamic repository into the
 * app base presenter layer, each through that layer's own injector. Only providers are held, so
 * every injectMembers call draws its values from them at that moment. Whether those values are new
 * or shared depends on the providers passed to create.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMaintenancePresenter_MembersInjector
    implements MembersInjector<MoreMaintenancePresenter> {
  /**
   * Source of the Application that is stored as the presenter's context in the base presenter
   * layer.
   */
  private final Provider<Application> mContextProvider;
  /**
   * Source of the repository that is handed to the app base presenter layer.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MoreMaintenancePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<MoreMaintenancePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MoreMaintenancePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * A null instance throws NullPointerException before any field is set. injectSetupListeners runs after
   * the context is set but before the repository, so injected methods may use the context but not
   * the repository.
   */
  @Override
  public void injectMembers(MoreMaintenancePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
