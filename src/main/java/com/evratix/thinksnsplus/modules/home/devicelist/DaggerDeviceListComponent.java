/*
 * Wires the device list screen. The Builder collects an AppComponent and a
 * DeviceListPresenterModule, and initialize() chains providers from them. Injecting a
 * DeviceListActivity then builds a DeviceListPresenter from the module's view, the Application
 * taken from the AppComponent and a repository built on its ServiceManager. No provider here is
 * wrapped for caching, and the presenter factory constructs a new presenter on each get().
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceListComponent implements DeviceListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector;

  private Provider<DeviceListContract.View> provideExchangeContractViewProvider;

  private Provider<DeviceListPresenter> deviceListPresenterProvider;

  private MembersInjector<DeviceListActivity> deviceListActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that both dependencies are
   * set.
   */
  private DaggerDeviceListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment below uses fields assigned above it, so reordering them would pass null
   * providers into the later factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts AppComponent.Application() to a Provider. The component reference is copied from the
    // builder once, when this anonymous factory is created, and the application itself is fetched
    // on every get().
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same adapter pattern for the ServiceManager, which feeds only the repository factory below.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needs serviceManagerProvider assigned first.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.deviceListPresenterMembersInjector = DeviceListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider = DeviceListPresenterModule_ProvideExchangeContractViewFactory.create(builder.deviceListPresenterModule);

    // Combines the member injector with the module's view provider, so each presenter gets the
    // view from the module passed to the builder.
    this.deviceListPresenterProvider = DeviceListPresenter_Factory.create(deviceListPresenterMembersInjector, provideExchangeContractViewProvider);

    this.deviceListActivityMembersInjector = DeviceListActivity_MembersInjector.create(deviceListPresenterProvider);
  }

  @Override
  public void inject(DeviceListActivity target) {
    // Delegates to the activity injector, which receives the presenter provider when the component
    // is built.
    deviceListActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private DeviceListPresenterModule deviceListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DeviceListComponent build() {
      // build() refuses to create the component while either dependency is missing, because
      // initialize() reads both from this builder.
      if (deviceListPresenterModule == null) {
        throw new IllegalStateException(DeviceListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceListComponent(this);
    }

    public Builder deviceListPresenterModule(DeviceListPresenterModule deviceListPresenterModule) {
      // Null is rejected at set time, so a null field in build() means this setter was never
      // called.
      this.deviceListPresenterModule = Preconditions.checkNotNull(deviceListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
