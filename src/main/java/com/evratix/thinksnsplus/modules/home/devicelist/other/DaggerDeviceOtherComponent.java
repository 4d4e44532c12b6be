/*
 * Builds the object graph that fills in a DeviceOtherActivity's presenter. The Builder collects a
 * DeviceOtherPresenterModule and an AppComponent, and build() refuses to go on without both.
 * initialize() then chains providers: the application and service manager come from the
 * AppComponent, the repository is made from the service manager, and the presenter comes from its
 * members injector plus the view supplied by the module. The activity injector is built from the
 * presenter provider, and inject() hands the activity to it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceOtherComponent implements DeviceOtherComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DeviceOtherPresenter> deviceOtherPresenterMembersInjector;

  private Provider<DeviceOtherContract.View> provideExchangeContractViewProvider;

  private Provider<DeviceOtherPresenter> deviceOtherPresenterProvider;

  private MembersInjector<DeviceOtherActivity> deviceOtherActivityMembersInjector;

  private DaggerDeviceOtherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again, and checkNotNull turns a null result into a
    // NullPointerException instead of letting null flow into the repository or presenter.
    this.applicationProvider =
        new Factory<Application>() {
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

    // The order of these assignments matters: each factory receives providers assigned above it,
    // so moving one earlier would pass it a still-null field.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.deviceOtherPresenterMembersInjector =
        DeviceOtherPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        DeviceOtherPresenterModule_ProvideExchangeContractViewFactory.create(builder.deviceOtherPresenterModule);

    // Joins the view provided by the module with the members injector that carries the application
    // and repository providers.
    this.deviceOtherPresenterProvider =
        DeviceOtherPresenter_Factory.create(
            deviceOtherPresenterMembersInjector, provideExchangeContractViewProvider);

    this.deviceOtherActivityMembersInjector =
        DeviceOtherActivity_MembersInjector.create(deviceOtherPresenterProvider);
  }

  @Override
  public void inject(DeviceOtherActivity activity) {
    deviceOtherActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DeviceOtherPresenterModule deviceOtherPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then the app component, and the exception message names the
     * missing one's canonical class name.
     */
    public DeviceOtherComponent build() {
      if (deviceOtherPresenterModule == null) {
        throw new IllegalStateException(
            DeviceOtherPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceOtherComponent(this);
    }

    /**
     * Null is rejected here by checkNotNull, so a null module fails at this call rather than later
     * at build().
     */
    public Builder deviceOtherPresenterModule(DeviceOtherPresenterModule deviceOtherPresenterModule) {
      this.deviceOtherPresenterModule = Preconditions.checkNotNull(deviceOtherPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
