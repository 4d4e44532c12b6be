/*
 * Dagger members injector for AppBasePresenter, generic in the presenter's view type V.
 * injectMembers delegates the application context and the listener-setup hook to
 * BasePresenter_MembersInjector, then fills mBaseDynamicRepository from its provider. The static
 * create and injectBaseDynamicRepository helpers let callers build the injector for any V, or set
 * the repository field alone.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AppBasePresenter_MembersInjector<V extends IBaseView> implements MembersInjector<AppBasePresenter<V>> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public AppBasePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  /**
   * Generic factory, so one generated class serves presenters for every view type.
   */
  public static <V extends IBaseView> MembersInjector<AppBasePresenter<V>> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new AppBasePresenter_MembersInjector<V>(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(AppBasePresenter<V> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class members go first: the application, then the injectSetupListeners hook.
    // mBaseDynamicRepository is set only afterwards, so the hook runs before this injector sets
    // it.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    instance.mBaseDynamicRepository = baseDynamicRepositoryProvider.get();
  }

  public static <V extends IBaseView> void injectBaseDynamicRepository(
      AppBasePresenter<V> instance,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    // Sets only the repository field; it neither injects the context nor runs the
    // injectSetupListeners hook, so callers needing those must use injectMembers.
    instance.mBaseDynamicRepository = baseDynamicRepositoryProvider.get();
  }
}
