/*
 * Fills the injectable fields of an already constructed BaseDynamicPresenter from the providers
 * given at creation. Injection runs in a fixed order: the application context first, then the
 * listener setup hook, then the dynamic repository. Each step is handed to the injector of the
 * base class that declares the member.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDynamicPresenter_MembersInjector<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter>
    implements
        MembersInjector<BaseDynamicPresenter<V, P>> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public BaseDynamicPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static <V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> MembersInjector<BaseDynamicPresenter<V, P>> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new BaseDynamicPresenter_MembersInjector<>(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseDynamicPresenter<V, P> instance) {
    // A null target fails at once with NullPointerException, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // This step takes no provider and acts on the instance alone. It runs after the context step,
    // so the context field is already set when it runs.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository member belongs to the AppBasePresenter level, so that class's injector does
    // the assignment here.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
