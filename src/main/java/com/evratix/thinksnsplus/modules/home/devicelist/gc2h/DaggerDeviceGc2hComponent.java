/*
 * Wires the object graph for the Gc2h device screen and injects it into DeviceGc2hActivity. The
 * builder takes a presenter module and the app-wide component. Initialize then chains providers:
 * the application and service manager come from the app component, the service manager feeds the
 * repository factory, and the repository and application feed the presenter's members injector.
 * The module supplies the view, the presenter factory combines that view with the members
 * injector, and the activity's members injector gets its presenter from that factory.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDeviceGc2hComponent implements DeviceGc2hComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DeviceGc2hPresenter> deviceGc2hPresenterMembersInjector;

  private Provider<DeviceGc2hContract.View> provideExchangeContractViewProvider;

  private Provider<DeviceGc2hPresenter> deviceGc2hPresenterProvider;

  private MembersInjector<DeviceGc2hActivity> deviceGc2hActivityMembersInjector;

  private DaggerDeviceGc2hComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each anonymous factory copies builder.appComponent into its own field, so it no longer
    // refers to the builder, and calls the app component on every get, throwing if that returns
    // null.
    this.ApplicationProvider = new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each provider is built from ones assigned above it, so moving a line earlier would pass a
    // null provider into a factory.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.deviceGc2hPresenterMembersInjector = DeviceGc2hPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider = DeviceGc2hPresenterModule_ProvideExchangeContractViewFactory.create(builder.deviceGc2hPresenterModule);
    this.deviceGc2hPresenterProvider = DeviceGc2hPresenter_Factory.create(deviceGc2hPresenterMembersInjector, provideExchangeContractViewProvider);
    this.deviceGc2hActivityMembersInjector = DeviceGc2hActivity_MembersInjector.create(deviceGc2hPresenterProvider);
  }

  @Override
  public void inject(DeviceGc2hActivity activity) {  
    // Delegates to the activity members injector, which sets the presenter on the activity.
    deviceGc2hActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DeviceGc2hPresenterModule deviceGc2hPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both values must be set before build; a missing one throws IllegalStateException naming the
     * absent type, while the setters reject null at once through checkNotNull.
     */
    public DeviceGc2hComponent build() {  
      if (deviceGc2hPresenterModule == null) {
        throw new IllegalStateException(DeviceGc2hPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceGc2hComponent(this);
    }

    public Builder deviceGc2hPresenterModule(DeviceGc2hPresenterModule deviceGc2hPresenterModule) {  
      this.deviceGc2hPresenterModule = Preconditions.checkNotNull(deviceGc2hPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
