/*
 * Builds the object graph that supplies a TangoChangeBgActivity with its presenter. A Builder
 * collects the presenter module and the app-wide AppComponent, and build refuses to go on unless
 * both are set; the constructor then wires every provider in initialize. The Application and
 * ServiceManager come from the AppComponent, the repository is built from the ServiceManager, and
 * the presenter is assembled from the module's view plus its members injector. inject hands the
 * activity to the last injector in that chain, which takes the presenter from the presenter
 * provider.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoChangeBgComponent implements TangoChangeBgComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoChangeBgPresenter> tangoChangeBgPresenterMembersInjector;

  private Provider<TangoChangeBgContract.View> provideExchangeContractViewProvider;

  private Provider<TangoChangeBgPresenter> tangoChangeBgPresenterProvider;

  private MembersInjector<TangoChangeBgActivity> tangoChangeBgActivityMembersInjector;

  private DaggerTangoChangeBgComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each call to get asks the AppComponent again, and the non-null check turns a null result
    // into an exception here rather than later inside the presenter.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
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
    // The repository depends only on the ServiceManager, so this provider has to be created after
    // serviceManagerProvider is assigned.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.tangoChangeBgPresenterMembersInjector =
        TangoChangeBgPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);
    this.provideExchangeContractViewProvider =
        TangoChangeBgPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.tangoChangeBgPresenterModule);
    // The presenter factory combines the contract view from the module with the members injector
    // that fills in the context and the repository.
    this.tangoChangeBgPresenterProvider =
        TangoChangeBgPresenter_Factory.create(
            tangoChangeBgPresenterMembersInjector, provideExchangeContractViewProvider);
    this.tangoChangeBgActivityMembersInjector =
        TangoChangeBgActivity_MembersInjector.create(tangoChangeBgPresenterProvider);
  }

  @Override
  public void inject(TangoChangeBgActivity tangoChangeBgActivity) {
    // Nothing is taken from the providers until this call injects the activity.
    tangoChangeBgActivityMembersInjector.injectMembers(tangoChangeBgActivity);
  }

  public static final class Builder {
    private TangoChangeBgPresenterModule tangoChangeBgPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one raises IllegalStateException naming the unset
     * type instead of building a partial graph.
     */
    public TangoChangeBgComponent build() {
      if (tangoChangeBgPresenterModule == null) {
        throw new IllegalStateException(
            TangoChangeBgPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoChangeBgComponent(this);
    }

    public Builder tangoChangeBgPresenterModule(
        TangoChangeBgPresenterModule tangoChangeBgPresenterModule) {
      // Null is rejected when the value is set, so build only has to check for the never-set case.
      this.tangoChangeBgPresenterModule = Preconditions.checkNotNull(tangoChangeBgPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
