/*
 * Wires the dependency graph for CreateActivitiesActivity: the Application and ServiceManager come
 * from a parent AppComponent, three repository providers are built over the ServiceManager, and
 * these feed the presenter factory and then the activity injector. All providers are created once
 * in initialize, in dependency order, from the Builder's values; inject() only runs the activity
 * injector. Unlike the container component, the presenter provider is not wrapped in DoubleCheck,
 * so each inject() call builds a new presenter with its own view and repositories from their
 * providers.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateActivitiesComponent implements CreateActivitiesComponent {
  private Provider<CreateActivitiesContract.View> provideContractView$app_releaseProvider;

  private MembersInjector<CreateActivitiesPresenter> createActivitiesPresenterMembersInjector;

  private Provider<CreateActivitiesPresenter> createActivitiesPresenterProvider;

  private MembersInjector<CreateActivitiesActivity> createActivitiesActivityMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private DaggerCreateActivitiesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Exposes the parent component's Application through the Provider interface;
    // appComponent.Application() is called on each get(), not while wiring.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Copies the AppComponent reference that build() verified, and asks it for the ServiceManager
    // only when get() runs.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // All three repository factories read serviceManagerProvider, so it must be assigned above;
    // moving these lines earlier would pass a null provider.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    this.activitiesRepositoryProvider = ActivitiesRepository_Factory.create(serviceManagerProvider);

    // Needs all four providers assigned above, since the injector holds their references as they
    // are when this line runs.
    this.createActivitiesPresenterMembersInjector = CreateActivitiesPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, activitiesRepositoryProvider);

    this.provideContractView$app_releaseProvider = CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory.create(builder.createActivitiesPresenterModule);

    // Left unscoped: every get() constructs a presenter and injects its members again.
    this.createActivitiesPresenterProvider = CreateActivitiesPresenter_Factory.create(createActivitiesPresenterMembersInjector, provideContractView$app_releaseProvider);

    this.createActivitiesActivityMembersInjector = CreateActivitiesActivity_MembersInjector.create(createActivitiesPresenterProvider);
  }

  /**
   * Runs the injector assembled in initialize; a null activity throws NullPointerException from
   * CreateActivitiesActivity_MembersInjector.
   */
  @Override
  public void inject(CreateActivitiesActivity activity) {
    createActivitiesActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreateActivitiesPresenterModule createActivitiesPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CreateActivitiesComponent build() {
      // initialize reads both values from the Builder, so build() refuses to proceed without
      // either; for example builder().appComponent(app).build() with no module set throws
      // IllegalStateException naming the module class.
      if (createActivitiesPresenterModule == null) {
        throw new IllegalStateException(CreateActivitiesPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateActivitiesComponent(this);
    }

    public Builder createActivitiesPresenterModule(
        CreateActivitiesPresenterModule createActivitiesPresenterModule) {
      // Rejects null at the setter, so a null module fails here rather than as the "must be set"
      // error in build().
      this.createActivitiesPresenterModule = Preconditions.checkNotNull(createActivitiesPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
