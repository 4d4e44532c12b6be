/*
 * Builds the object graph for the device install screen and injects a presenter into the activity.
 * The nested Builder must receive both a DeviceInstallPresenterModule and an AppComponent before
 * build succeeds. initialize then wires the providers in dependency order. The application and
 * service manager come from the AppComponent, and the repository is built on the service manager.
 * The presenter's members injector uses both of those, the contract view comes from the module,
 * and the presenter factory combines them. None of these providers caches its result, so each
 * presenter request constructs a new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceInstallComponent implements DeviceInstallComponent {
  private Provider<DeviceInstallPresenter> deviceInstallPresenterProvider;

  private MembersInjector<DeviceInstallActivity> deviceInstallActivityMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<DeviceInstallPresenter> deviceInstallPresenterMembersInjector;

  private Provider<DeviceInstallContract.View> provideExchangeContractViewProvider;

  private DaggerDeviceInstallComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again and throws a NullPointerException with this message if
    // it returns null, rather than passing null along.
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

    // The provider it is built on must already be assigned; the factory keeps the reference it is
    // given here.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.deviceInstallPresenterMembersInjector =
        DeviceInstallPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // Yields whatever view object was handed to the module, which is the activity's container
    // fragment.
    this.provideExchangeContractViewProvider =
        DeviceInstallPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.deviceInstallPresenterModule);

    // Each get constructs a presenter with the view, then runs the members injector on it.
    this.deviceInstallPresenterProvider =
        DeviceInstallPresenter_Factory.create(
            deviceInstallPresenterMembersInjector, provideExchangeContractViewProvider);

    this.deviceInstallActivityMembersInjector =
        DeviceInstallActivity_MembersInjector.create(deviceInstallPresenterProvider);
  }

  @Override
  public void inject(DeviceInstallActivity deviceInstallActivity) {
    // Sets the activity's presenter through the provider chain built in initialize.
    deviceInstallActivityMembersInjector.injectMembers(deviceInstallActivity);
  }

  public static final class Builder {
    private DeviceInstallPresenterModule deviceInstallPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called, in any order; a missing one fails here with an
     * IllegalStateException naming the absent type.
     */
    public DeviceInstallComponent build() {
      if (deviceInstallPresenterModule == null) {
        throw new IllegalStateException(
            DeviceInstallPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceInstallComponent(this);
    }

    public Builder deviceInstallPresenterModule(
        DeviceInstallPresenterModule deviceInstallPresenterModule) {
      // A null argument fails at once with a NullPointerException, so build never sees a null that
      // was set explicitly.
      this.deviceInstallPresenterModule = Preconditions.checkNotNull(deviceInstallPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
