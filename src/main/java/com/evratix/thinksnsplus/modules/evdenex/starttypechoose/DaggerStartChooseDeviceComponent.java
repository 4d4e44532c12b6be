/*
 * Builds the dependency graph for the start device-choice screen. A Builder collects the app-wide
 * AppComponent and the presenter module, and build() checks that both are set. initialize() then
 * chains providers so that injecting the activity creates a presenter bound to the module's view.
 * That presenter is filled with the Application and with a BaseDynamicRepository made from the
 * AppComponent's ServiceManager.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartChooseDeviceComponent implements StartChooseDeviceComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<StartChooseDevicePresenter> startChooseDevicePresenterMembersInjector;

  private Provider<StartChooseDeviceContract.View> provideExchangeContractViewProvider;

  private Provider<StartChooseDevicePresenter> startChooseDevicePresenterProvider;

  private MembersInjector<StartChooseDeviceActivity> startChooseDeviceActivityMembersInjector;

  private DaggerStartChooseDeviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps AppComponent.Application() as a provider; the component is called on every get(), and
    // a null result throws a NullPointerException with the given message.
    this.ApplicationProvider =
        new Factory<Application>() {
          // Copied from the builder when initialize runs, which is after build() has checked that
          // it is set.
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
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each factory takes providers assigned above it, so the order of these assignments matters;
    // moving one earlier would hand a null provider to its factory.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.startChooseDevicePresenterMembersInjector =
        StartChooseDevicePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        StartChooseDevicePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.startChooseDevicePresenterModule);
    // No scoping wrapper is applied, so each get() on this provider builds a fresh presenter.
    this.startChooseDevicePresenterProvider =
        StartChooseDevicePresenter_Factory.create(
            startChooseDevicePresenterMembersInjector, provideExchangeContractViewProvider);
    this.startChooseDeviceActivityMembersInjector =
        StartChooseDeviceActivity_MembersInjector.create(startChooseDevicePresenterProvider);
  }

  /**
   * Sets the activity's presenter field; each call asks the presenter provider again, so every
   * injection gets a new presenter.
   */
  @Override
  public void inject(StartChooseDeviceActivity startChooseDeviceActivity) {
    startChooseDeviceActivityMembersInjector.injectMembers(startChooseDeviceActivity);
  }

  public static final class Builder {
    private StartChooseDevicePresenterModule startChooseDevicePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public StartChooseDeviceComponent build() {
      // Both inputs are required; a missing one fails here with IllegalStateException instead of
      // later, during injection.
      if (startChooseDevicePresenterModule == null) {
        throw new IllegalStateException(
            StartChooseDevicePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartChooseDeviceComponent(this);
    }

    public Builder startChooseDevicePresenterModule(
        StartChooseDevicePresenterModule startChooseDevicePresenterModule) {
      // The setters reject null at once, so build() only finds null when a setter was never
      // called.
      this.startChooseDevicePresenterModule = Preconditions.checkNotNull(startChooseDevicePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
