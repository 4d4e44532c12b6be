/*
 * Dagger component that wires UnDeviceActivity. It pulls the Application and the ServiceManager
 * from the parent AppComponent and builds a BaseDynamicRepository from the ServiceManager. It then
 * builds a presenter provider from two sources: the View supplied by UnDevicePresenterModule and
 * the injected base fields. inject() passes that provider to the activity through its members
 * injector. The Builder must receive both the module and the AppComponent before build().
 * initialize() then creates each provider before any provider that takes it as input.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUnDeviceComponent implements UnDeviceComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<UnDevicePresenter> unDevicePresenterMembersInjector;

  private Provider<UnDevicePresenter> unDevicePresenterProvider;

  private Provider<UnDeviceContract.View> provideExchangeContractViewProvider;

  private MembersInjector<UnDeviceActivity> unDeviceActivityMembersInjector;

  /**
   * All wiring happens once, here. Afterwards the builder's module and parent component live only
   * inside the providers made from them.
   */
  private DaggerUnDeviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This factory keeps its own reference to the parent component. Each get() asks that component
    // again, with no caching, and a null answer throws NullPointerException with the message
    // below.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must be created after serviceManagerProvider, because it receives that field's value at this
    // moment.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(this.serviceManagerProvider);

    this.unDevicePresenterMembersInjector =
        UnDevicePresenter_MembersInjector.create(
            this.ApplicationProvider, this.baseDynamicRepositoryProvider);

    // Reads builder.unDevicePresenterModule, which build() has already checked is set.
    this.provideExchangeContractViewProvider =
        UnDevicePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.unDevicePresenterModule);

    // Combines the members injector with the module's View provider, so both fields must be
    // assigned above this point.
    this.unDevicePresenterProvider =
        UnDevicePresenter_Factory.create(
            unDevicePresenterMembersInjector, provideExchangeContractViewProvider);

    // The activity's injector receives the presenter provider itself, not a ready presenter.
    this.unDeviceActivityMembersInjector =
            UnDeviceActivity_MembersInjector.create(this.unDevicePresenterProvider);
  }

  @Override
  public void inject(UnDeviceActivity unDeviceActivity) {
    unDeviceActivityMembersInjector.injectMembers(unDeviceActivity);
  }

  public static final class Builder {
    private UnDevicePresenterModule unDevicePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling builder().appComponent(c).build() without unDevicePresenterModule throws
     * IllegalStateException naming UnDevicePresenterModule. The module is checked before the
     * parent component.
     */
    public UnDeviceComponent build() {
      if (unDevicePresenterModule == null) {
        throw new IllegalStateException(
            UnDevicePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnDeviceComponent(this);
    }

    public Builder unDevicePresenterModule(UnDevicePresenterModule unDevicePresenterModule) {
      // Null is rejected here with NullPointerException, so build() only reports parts that were
      // never set.
      this.unDevicePresenterModule = Preconditions.checkNotNull(unDevicePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
