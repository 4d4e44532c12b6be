/*
 * Dagger-built component for the device-restore screen. The builder demands both the presenter
 * module and the app-level component. initialize then links providers, starting from the module's
 * view and the app component's Application and ServiceManager. These feed the repository and the
 * presenter members injector, then the presenter factory, and finally the activity injector that
 * inject uses to set the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceRestoreComponent implements DeviceRestoreComponent {
  private Provider<DeviceRestoreContract.View> provideExchangeContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DeviceRestorePresenter> deviceRestorePresenterMembersInjector;

  private Provider<DeviceRestorePresenter> deviceRestorePresenterProvider;

  private MembersInjector<DeviceRestoreActivity> deviceRestoreActivityMembersInjector;

  private DaggerDeviceRestoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the next create call receives it, so reordering these
   * steps would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.provideExchangeContractViewProvider =
        DeviceRestorePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.deviceRestorePresenterModule);
    // Wraps the app component method and fails with NullPointerException if it returns null, since
    // the method is not declared nullable.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same pattern for the ServiceManager, which the repository factory below depends on.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The presenter's inherited fields get the Application and a repository built over the
    // ServiceManager.
    this.deviceRestorePresenterMembersInjector =
        DeviceRestorePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.deviceRestorePresenterProvider =
        DeviceRestorePresenter_Factory.create(
            deviceRestorePresenterMembersInjector, provideExchangeContractViewProvider);
    this.deviceRestoreActivityMembersInjector =
        DeviceRestoreActivity_MembersInjector.create(deviceRestorePresenterProvider);
  }

  /**
   * Fills the activity's presenter field by running the activity members injector.
   */
  @Override
  public void inject(DeviceRestoreActivity activity) {
    deviceRestoreActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DeviceRestorePresenterModule deviceRestorePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails with IllegalStateException naming its class,
     * before any provider is built.
     */
    public DeviceRestoreComponent build() {
      if (deviceRestorePresenterModule == null) {
        throw new IllegalStateException(
            DeviceRestorePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceRestoreComponent(this);
    }

    public Builder deviceRestorePresenterModule(
        DeviceRestorePresenterModule deviceRestorePresenterModule) {
      // A null module is rejected immediately here rather than at build time.
      this.deviceRestorePresenterModule = Preconditions.checkNotNull(deviceRestorePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The app component gets the same immediate null rejection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
