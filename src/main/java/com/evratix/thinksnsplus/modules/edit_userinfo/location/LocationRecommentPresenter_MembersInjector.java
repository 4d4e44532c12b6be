/*
 * Fills the members the presenter inherits, in order: the base presenter's context from the
 * Application provider, then its listener setup, then the app base presenter's dynamic repository.
 * A null instance is rejected before any step runs.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationRecommentPresenter_MembersInjector implements MembersInjector<LocationRecommentPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public LocationRecommentPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {

    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(LocationRecommentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is passed here, so the Application is supplied by whatever that provider
    // returns.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider);
    // This step gets no provider and acts on the instance alone, after the context has been set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
  }

  /**
   * Both providers are stored and read only when injectMembers runs, not when the injector is
   * created.
   */
  public static MembersInjector<LocationRecommentPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {

    return new LocationRecommentPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider);
  }
}
