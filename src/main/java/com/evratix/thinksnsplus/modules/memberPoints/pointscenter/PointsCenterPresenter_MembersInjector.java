/*
 * Fills a presenter's inherited dependencies through the injector helpers of its base classes, in
 * this order: the application context, then the setup-listener step, then the dynamic repository.
 * PointsCenterPresenter_Factory calls injectMembers right after it constructs each new presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PointsCenterPresenter_MembersInjector
    implements MembersInjector<PointsCenterPresenter> {
  /**
   * Source of the Application handed to injectMContext.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Source of the repository handed to injectBaseDynamicRepository.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public PointsCenterPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<PointsCenterPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new PointsCenterPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(PointsCenterPresenter instance) {
    // A null instance fails here with this message, before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The context is set first, then injectSetupListeners runs, then the repository. So injectSetupListeners
    // sees the context but not yet the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
