/*
 * Wires the TangoGame screen by turning an AppComponent and a TangoGamePresenterModule into a
 * chain of providers that ends in an injector for TangoGameActivity. initialize builds the chain
 * once, in dependency order: the application and service manager from the AppComponent, then the
 * repository from the service manager, the presenter's members injector, the view from the module,
 * the presenter factory, and finally the activity injector. inject only runs that last injector,
 * so each call gets a new presenter from the factory.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoGameComponent implements TangoGameComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoGamePresenter> tangoGamePresenterMembersInjector;

  private Provider<TangoGameContract.View> provideExchangeContractViewProvider;

  private Provider<TangoGamePresenter> tangoGamePresenterProvider;

  private MembersInjector<TangoGameActivity> tangoGameActivityMembersInjector;

  private DaggerTangoGameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again and rejects null. The component is copied from the
    // builder during initialize, so later changes to the builder don't reach it.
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

    // The repository provider is built from the service manager provider, so this assignment must
    // come after that one.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.tangoGamePresenterMembersInjector =
        TangoGamePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        TangoGamePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.tangoGamePresenterModule);

    // Needs both the members injector and the view provider assigned above; reordering these
    // assignments would hand null providers to the factory.
    this.tangoGamePresenterProvider =
        TangoGamePresenter_Factory.create(
            tangoGamePresenterMembersInjector, provideExchangeContractViewProvider);

    this.tangoGameActivityMembersInjector =
        TangoGameActivity_MembersInjector.create(tangoGamePresenterProvider);
  }

  @Override
  public void inject(TangoGameActivity modulePayActivity) {
    // Sets the activity's presenter through the chain built in initialize.
    tangoGameActivityMembersInjector.injectMembers(modulePayActivity);
  }

  public static final class Builder {
    private TangoGamePresenterModule tangoGamePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build names the missing part in its exception. The setters reject null at once, so a null
     * argument fails there rather than here.
     */
    public TangoGameComponent build() {
      if (tangoGamePresenterModule == null) {
        throw new IllegalStateException(
            TangoGamePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoGameComponent(this);
    }

    public Builder tangoGamePresenterModule(
        TangoGamePresenterModule tangoGamePresenterModule) {
      this.tangoGamePresenterModule = Preconditions.checkNotNull(tangoGamePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
