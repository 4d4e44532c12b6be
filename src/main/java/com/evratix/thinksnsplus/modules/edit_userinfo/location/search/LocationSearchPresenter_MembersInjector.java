/*
 * Fills the injectable members of an already constructed LocationSearchPresenter from three
 * providers. The application context and base dynamic repository go through the shared
 * base-presenter and app-base-presenter injectors, and the system repository is written straight
 * into the presenter's own field.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSearchPresenter_MembersInjector implements MembersInjector<LocationSearchPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<SystemRepository> mSystemRepositoryProvider;

  /**
   * Only stores the providers. The system repository provider is asked for a value only when
   * injectMembers or injectMSystemRepository runs.
   */
  public LocationSearchPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mSystemRepositoryProvider = mSystemRepositoryProvider;
  }

  @Override
  public void injectMembers(LocationSearchPresenter instance) {
    // A null presenter throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class state is set before this class's own field, in this order: context, then the
    // listener setup step, then the base repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mSystemRepository = mSystemRepositoryProvider.get();
  }

  public static MembersInjector<LocationSearchPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
    return new LocationSearchPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mSystemRepositoryProvider);
  }

  /**
   * Sets only the system repository field, taking one value from the provider each call. A null
   * instance throws NullPointerException on the field write.
   */
  public static void injectMSystemRepository(LocationSearchPresenter instance, Provider<SystemRepository> mSystemRepositoryProvider) {
    instance.mSystemRepository = mSystemRepositoryProvider.get();
  }
}
