/*
 * Wires the dependency graph for ActivitiesActivity: it takes the Application and ServiceManager
 * from a parent AppComponent, builds repository providers over the ServiceManager, and chains them
 * into the presenter factory and then the activity injector. All providers are created once in
 * initialize, in dependency order, from the values held by the Builder; inject() only runs the
 * finished activity injector. The presenter provider is wrapped in DoubleCheck, so every activity
 * injected through one component instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.activities.container;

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

public final class DaggerActivitiesContainerComponent implements ActivitiesContainerComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private MembersInjector<ActivitiesContainerPresenter> activitiesContainerPresenterMembersInjector;

  private Provider<ActivitiesMainContract.ContainerView> provideContainerViewProvider;

  private Provider<ActivitiesContainerPresenter> activitiesContainerPresenterProvider;

  private MembersInjector<ActivitiesActivity> activitiesActivityMembersInjector;

  private DaggerActivitiesContainerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Exposes the parent component's Application through the Provider interface;
    // appComponent.Application() is called on each get(), not while wiring.
    this.ApplicationProvider = new Factory<Application>() {
      // Copies the reference at construction, so the Factory keeps the AppComponent that build()
      // verified as non-null.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both repository factories read serviceManagerProvider, so it must be assigned above; moving
    // these lines earlier would hand the factories a null provider.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.activitiesRepositoryProvider = ActivitiesRepository_Factory.create(serviceManagerProvider);

    this.activitiesContainerPresenterMembersInjector = ActivitiesContainerPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, activitiesRepositoryProvider);

    this.provideContainerViewProvider = ActivitiesContainerPresenterModule_ProvideContainerViewFactory.create(builder.activitiesContainerPresenterModule);

    // DoubleCheck keeps the first presenter built and returns it on later calls, so the view from
    // the module is also fetched only once per component.
    this.activitiesContainerPresenterProvider = DoubleCheck.provider(ActivitiesContainerPresenter_Factory.create(activitiesContainerPresenterMembersInjector, provideContainerViewProvider));

    this.activitiesActivityMembersInjector = ActivitiesActivity_MembersInjector.create(activitiesContainerPresenterProvider);
  }

  /**
   * Runs the injector assembled in initialize; a null activity throws NullPointerException from
   * ActivitiesActivity_MembersInjector.
   */
  @Override
  public void inject(ActivitiesActivity activity) {
    activitiesActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivitiesContainerPresenterModule activitiesContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ActivitiesContainerComponent build() {
      // initialize reads both values from the Builder, so build() refuses to proceed without
      // either; for example builder().appComponent(app).build() with no module set throws
      // IllegalStateException naming the module class.
      if (activitiesContainerPresenterModule == null) {
        throw new IllegalStateException(ActivitiesContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesContainerComponent(this);
    }

    public Builder activitiesContainerPresenterModule(
        ActivitiesContainerPresenterModule activitiesContainerPresenterModule) {
      // Rejects null at the setter, so a null module fails here rather than as the "must be set"
      // error in build().
      this.activitiesContainerPresenterModule = Preconditions.checkNotNull(activitiesContainerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
