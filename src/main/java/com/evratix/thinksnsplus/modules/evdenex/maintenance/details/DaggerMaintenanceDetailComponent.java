/*
 * Wires the maintenance-detail screen's object graph. Application-wide objects come from an
 * AppComponent, and the view comes from MaintenanceDetailPresenterModule. Together they produce a
 * MaintenanceDetailPresenter that is placed into MaintenanceDetailActivity. Builder checks that
 * both inputs are set. The private constructor runs initialize once to chain the providers, and
 * inject applies the resulting activity injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaintenanceDetailComponent implements MaintenanceDetailComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MaintenanceDetailPresenter> maintenanceDetailPresenterMembersInjector;

  private Provider<MaintenanceDetailPresenter> maintenanceDetailPresenterProvider;

  private Provider<MaintenanceDetailContract.View> provideExchangeContractViewProvider;

  private MembersInjector<MaintenanceDetailActivity>
      maintenanceDetailActivityMembersInjector;

  private DaggerMaintenanceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get call goes to the app component and rejects a null result with a
    // NullPointerException, because the component method is not marked nullable.
    this.ApplicationProvider =
        new Factory<Application>() {
          // Captures the builder's component when initialize runs, so the provider keeps working
          // after the builder is discarded.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
      this.serviceManagerProvider = new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
              return Preconditions.checkNotNull(
                      appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
      };
    // The repository depends only on the service manager. Each create call receives providers
    // assigned on earlier lines, so these assignments must stay in this order. A provider still
    // unset at this point would be captured as null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.maintenanceDetailPresenterMembersInjector =
        MaintenanceDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        MaintenanceDetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.maintenanceDetailPresenterModule);

    // The presenter factory receives both the members injector (context and repository) and the
    // view provider built from the presenter module.
    this.maintenanceDetailPresenterProvider =
            MaintenanceDetailPresenter_Factory.create(maintenanceDetailPresenterMembersInjector, provideExchangeContractViewProvider);

    // Last link of the chain: the activity injector asks this provider for a presenter each time
    // it injects.
    this.maintenanceDetailActivityMembersInjector =
            MaintenanceDetailActivity_MembersInjector.create(maintenanceDetailPresenterProvider);
  }

  @Override
  public void inject(MaintenanceDetailActivity maintenanceDetailActivity) {
    // Sets the activity's presenter through the injector chain built in initialize.
    maintenanceDetailActivityMembersInjector.injectMembers(maintenanceDetailActivity);
  }

  public static final class Builder {
    private MaintenanceDetailPresenterModule maintenanceDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the presenter module and the app component are required, and the module is checked
     * first. Build throws IllegalStateException, and its message names the missing class.
     */
    public MaintenanceDetailComponent build() {
      if (maintenanceDetailPresenterModule == null) {
        throw new IllegalStateException(MaintenanceDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaintenanceDetailComponent(this);
    }

    public Builder maintenanceDetailPresenterModule(
            MaintenanceDetailPresenterModule maintenanceDetailPresenterModule) {
      // A null argument fails here with a NullPointerException instead of surviving until build.
      this.maintenanceDetailPresenterModule = Preconditions.checkNotNull(maintenanceDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
