/*
 * Wires the object graph for the activities detail screen. A Builder collects the presenter module
 * and the AppComponent. initialize() chains the app-wide Application and ServiceManager through
 * two repositories and the presenter injector, then on to the activity injector. Unlike the
 * address screen, the presenter provider is memoized, so one component instance hands out a single
 * presenter.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivitiesDetailComponent implements ActivitiesDetailComponent {
  private MembersInjector<ActivitiesDetailActivity> activitiesDetailActivityMembersInjector;

  private Provider<ActivitiesDetailPresenter> activitiesDetailPresenterProvider;

  private MembersInjector<ActivitiesDetailPresenter> activitiesDetailPresenterMembersInjector;

  private Provider<ActivitiesDetailContract.View> provideContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private DaggerActivitiesDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Turns AppComponent.Application() into a Provider that asks the parent component on every
    // get() and rejects null. The AppComponent is captured when initialize runs.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same adapter pattern for the ServiceManager, which is shared as input by both repository
    // factories below.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repository providers are built from the same ServiceManager provider, and they must
    // exist before the presenter injector that takes them.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.activitiesRepositoryProvider = ActivitiesRepository_Factory.create(serviceManagerProvider);
    this.activitiesDetailPresenterMembersInjector = ActivitiesDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, activitiesRepositoryProvider);
    // The module comes from the builder, and build() has already ensured that it is set.
    this.provideContractViewProvider = ActivitiesDetailPresenterModule_ProvideContractViewFactory.create(builder.activitiesDetailPresenterModule);
    // DoubleCheck.provider stores the first presenter it builds and returns that same one
    // afterwards. If one component injects two activities, both receive the same presenter. The
    // presenter is created lazily, on the first inject call.
    this.activitiesDetailPresenterProvider = DoubleCheck.provider(ActivitiesDetailPresenter_Factory.create(activitiesDetailPresenterMembersInjector, provideContractViewProvider));
    this.activitiesDetailActivityMembersInjector = ActivitiesDetailActivity_MembersInjector.create(activitiesDetailPresenterProvider);
  }

  /**
   * The first call constructs the presenter, and later calls on this component reuse it.
   */
  @Override
  public void inject(ActivitiesDetailActivity activity) {
    activitiesDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null immediately, and a repeated call keeps the last value.
   */
  public static final class Builder {
    private ActivitiesDetailPresenterModule activitiesDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
      
    }

    /**
     * Throws IllegalStateException naming the first missing dependency. The module is checked
     * before the AppComponent, so when both are missing only the module is named.
     */
    public ActivitiesDetailComponent build() {
      if (activitiesDetailPresenterModule == null) {
        throw new IllegalStateException(ActivitiesDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesDetailComponent(this);
    }

    public Builder activitiesDetailPresenterModule(ActivitiesDetailPresenterModule activitiesDetailPresenterModule) {
      this.activitiesDetailPresenterModule = Preconditions.checkNotNull(activitiesDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
