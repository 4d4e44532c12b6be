/*
 * Wires the device-add screen's object graph on top of an AppComponent. build checks that both
 * required inputs were set, then initialize creates providers in dependency order. First come the
 * application and ServiceManager from AppComponent, then a BaseDynamicRepository built from the
 * ServiceManager, the presenter members injector, the view from DeviceAddPresenterModule, a
 * presenter factory that joins them, and finally the activity's members injector. inject hands a
 * DeviceAddActivity to that last injector, which sets the presenter on it.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceAddComponent implements DeviceAddComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DeviceAddContract.View> provideExchangeContractViewProvider;

  private MembersInjector<DeviceAddPresenter> deviceAddPresenterMembersInjector;

  private Provider<DeviceAddPresenter> deviceAddPresenterProvider;

  private MembersInjector<DeviceAddActivity> deviceAddActivityMembersInjector;

  private DaggerDeviceAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These two anonymous factories capture the AppComponent once but call into it on every get.
    // Each returns whatever the component gives at that moment and throws a NullPointerException
    // if it gives null.
    this.applicationProvider = new Factory<Application>() {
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
    // Each assignment from here on reads providers set just above, so reordering them would pass
    // null into the later create calls.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.deviceAddPresenterMembersInjector = DeviceAddPresenter_MembersInjector.create((Provider) applicationProvider, (Provider) baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider = DeviceAddPresenterModule_ProvideExchangeContractViewFactory.create(builder.deviceAddPresenterModule);
    this.deviceAddPresenterProvider = DeviceAddPresenter_Factory.create(deviceAddPresenterMembersInjector, (Provider) provideExchangeContractViewProvider);
    this.deviceAddActivityMembersInjector = DeviceAddActivity_MembersInjector.create((Provider) deviceAddPresenterProvider);
  }

  @Override
  public void inject(DeviceAddActivity deviceActivityAddActivity) {
    deviceAddActivityMembersInjector.injectMembers(deviceActivityAddActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DeviceAddPresenterModule deviceAddPresenterModule;

    private Builder() {
    }

    public DeviceAddComponent build() {
      // The module is checked before the app component, so a builder missing both reports
      // DeviceAddPresenterModule in its IllegalStateException.
      if (deviceAddPresenterModule == null) {
        throw new IllegalStateException(DeviceAddPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceAddComponent(this);
    }

    public Builder deviceAddPresenterModule(DeviceAddPresenterModule deviceAddPresenterModule) {
      // Null is refused here at once with a NullPointerException, so build's own null checks only
      // catch setters that were never called.
      this.deviceAddPresenterModule = Preconditions.checkNotNull(deviceAddPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
