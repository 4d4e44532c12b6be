/*
 * Fills the presenter's inherited fields after construction. The application context and the
 * dynamic repository come from the two providers, and listener setup runs through the base
 * injector. The providers are stored once and queried again on each injectMembers call.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class Action51Presenter_MembersInjector implements MembersInjector<Action51Presenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public Action51Presenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(Action51Presenter instance) {
    // A null instance fails here, before any of the three steps. The steps then run base-class
    // context first, then listener setup, then the app-level repository.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<Action51Presenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new Action51Presenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
