/*
 * Builds the home screen's dependency graph from an AppComponent and a HomePresenterModule
 * supplied through the Builder, then injects HomeActivity. initialize wires providers bottom-up:
 * Application and ServiceManager come from AppComponent, repositories are built from them, and the
 * presenter from the repositories plus the module's view. Only the presenter provider is wrapped
 * in DoubleCheck, so one component hands every caller the same HomePresenter.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private MembersInjector<CommonRepository> commonRepositoryMembersInjector;

  private Provider<CommonRepository> commonRepositoryProvider;

  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<HomeContract.View> provideMessageContractViewProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Adapts an AppComponent method into a Provider; each get() calls through and throws if it
    // returns null.
    this.ApplicationProvider =
        new Factory<Application>() {
          // Captures the builder's AppComponent when initialize runs, so later changes to that
          // builder do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Statement order matters: each create receives providers assigned by earlier statements, so
    // moving one above its inputs would pass a null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.commonRepositoryMembersInjector =
        CommonRepository_MembersInjector.create(ApplicationProvider);
    // Not wrapped in DoubleCheck, so this component does not cache the repository between get()
    // calls.
    this.commonRepositoryProvider =
        CommonRepository_Factory.create(commonRepositoryMembersInjector);
    this.homePresenterMembersInjector =
        HomePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, commonRepositoryProvider);
    this.provideMessageContractViewProvider =
        HomePresenterModule_ProvideMessageContractViewFactory.create(builder.homePresenterModule);
    // DoubleCheck keeps the first presenter created and returns it from every later get() on this
    // component, including each HomeActivity injection.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(homePresenterMembersInjector, provideMessageContractViewProvider));
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(homePresenterProvider);
  }

  /**
   * Only Builder.build calls this, after checking both required parts are set.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  public static final class Builder {
    private HomePresenterModule homePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homePresenterModule(HomePresenterModule homePresenterModule) {
      // Setters reject null immediately; build separately rejects a part that was never set.
      this.homePresenterModule = Preconditions.checkNotNull(homePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeComponent build() {
      // Both checks run before construction, so a component never exists with a missing module or
      // AppComponent.
      if (homePresenterModule == null) {
        throw new IllegalStateException(HomePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  }
}
