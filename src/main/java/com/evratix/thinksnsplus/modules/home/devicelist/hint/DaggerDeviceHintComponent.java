/*
 * Builds the object graph for the device hint screen and injects a presenter into the activity.
 * The builder must be given both the presenter module and the app component before build.
 * Initialization then wires providers in dependency order: the application and service manager
 * come from the app component, a repository is built on the service manager, and a presenter
 * injector uses both. The view comes from the module, and the presenter factory combines the
 * injector and the view. The activity injector wraps that factory. The presenter provider is a
 * plain factory, so each inject call constructs a new presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceHintComponent implements DeviceHintComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DeviceHintPresenter> deviceHintPresenterMembersInjector;

  private Provider<DeviceHintContract.View> provideExchangeContractViewProvider;

  private Provider<DeviceHintPresenter> deviceHintPresenterProvider;

  private MembersInjector<DeviceHintActivity> deviceHintActivityMembersInjector;

  private DaggerDeviceHintComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures providers assigned on earlier lines. Moving a
   * line up would pass a null provider, for example building the repository factory before
   * serviceManagerProvider is set.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // Captures the app component once at build time, and get() asks it again on every call.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null from the app component fails at this point with a NullPointerException carrying
        // this message, rather than surfacing later inside the presenter.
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
    // The repository gets only the service manager provider, so each repository request asks the
    // app component for the service manager again.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.deviceHintPresenterMembersInjector =
        DeviceHintPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        DeviceHintPresenterModule_ProvideExchangeContractViewFactory.create(builder.deviceHintPresenterModule);
    this.deviceHintPresenterProvider = DeviceHintPresenter_Factory.create(deviceHintPresenterMembersInjector, provideExchangeContractViewProvider);
    this.deviceHintActivityMembersInjector = DeviceHintActivity_MembersInjector.create(deviceHintPresenterProvider);
  }

  @Override
  public void inject(DeviceHintActivity activity) {
    deviceHintActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DeviceHintPresenterModule deviceHintPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required, and a missing one throws IllegalStateException naming its
     * class.
     */
    public DeviceHintComponent build() {
      if (deviceHintPresenterModule == null) {
        throw new IllegalStateException(DeviceHintPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceHintComponent(this);
    }

    public Builder deviceHintPresenterModule(DeviceHintPresenterModule deviceHintPresenterModule) {
      // The setters reject null immediately, so the checks in build only catch a setter that was
      // never called.
      this.deviceHintPresenterModule = Preconditions.checkNotNull(deviceHintPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
