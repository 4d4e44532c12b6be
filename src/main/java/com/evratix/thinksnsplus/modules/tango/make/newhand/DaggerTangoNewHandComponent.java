/*
 * Wires the newhand screen's object graph by hand: a Builder collects the presenter module and the
 * application component, and the private constructor turns them into a chain of providers. Two
 * adapters expose the application component's Application and ServiceManager as providers, the
 * repository provider is built on the service manager, and the presenter provider combines its
 * members injector with the view from the module. inject() then pushes a presenter into the
 * activity through the last link of that chain.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoNewHandComponent implements TangoNewHandComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoNewHandPresenter> tangoNewHandPresenterMembersInjector;

  private Provider<TangoNewHandContract.View> provideExchangeContractViewProvider;

  private Provider<TangoNewHandPresenter> tangoNewHandPresenterProvider;

  private MembersInjector<TangoNewHandActivity> tangoNewHandActivityMembersInjector;

  private DaggerTangoNewHandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapter copies builder.appComponent once but asks it for the Application on every get();
    // a null answer raises NullPointerException with the given message.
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

    // serviceManagerProvider has to be assigned before this line, because the repository factory
    // keeps the reference it is given; each later assignment likewise depends only on fields set
    // above it.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.tangoNewHandPresenterMembersInjector =
        TangoNewHandPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        TangoNewHandPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.tangoNewHandPresenterModule);

    // No caching provider wraps this one, so each injection asks the presenter factory anew.
    this.tangoNewHandPresenterProvider =
        TangoNewHandPresenter_Factory.create(
            tangoNewHandPresenterMembersInjector, provideExchangeContractViewProvider);

    this.tangoNewHandActivityMembersInjector =
        TangoNewHandActivity_MembersInjector.create(tangoNewHandPresenterProvider);
  }

  @Override
  public void inject(TangoNewHandActivity inStanceActivity) {
    tangoNewHandActivityMembersInjector.injectMembers(inStanceActivity);
  }

  public static final class Builder {
    private TangoNewHandPresenterModule tangoNewHandPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public TangoNewHandComponent build() {
      // Both inputs are required: build() fails with IllegalStateException naming the missing
      // type, and the setters below already refuse null with NullPointerException, so a value is
      // unset here only if its setter was never called.
      if (tangoNewHandPresenterModule == null) {
        throw new IllegalStateException(
            TangoNewHandPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoNewHandComponent(this);
    }

    public Builder tangoNewHandPresenterModule(
        TangoNewHandPresenterModule tangoNewHandPresenterModule) {
      this.tangoNewHandPresenterModule =
          Preconditions.checkNotNull(tangoNewHandPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
