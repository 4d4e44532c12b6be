/*
 * Builds the object graph for the network-configuration screen. The Builder collects an
 * AppComponent and a presenter module. initialize chains providers from application-wide objects
 * to a repository, then to a presenter, then to an activity injector. inject hands an activity to
 * the end of that chain. None of the providers here is wrapped for caching, so each request goes
 * back to its factory.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfigNetWorkComponent implements ConfigNetWorkComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ConfigNetWorkPresenter> configNetWorkPresenterMembersInjector;

  private Provider<ConfigNetWorkContract.View> provideExchangeContractViewProvider;

  private Provider<ConfigNetWorkPresenter> configNetWorkPresenterProvider;

  private MembersInjector<ConfigNetWorkActivity> configNetWorkActivityMembersInjector;

  private DaggerConfigNetWorkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapts the parent AppComponent's Application accessor into a Provider. The component
    // reference is captured during initialization, and a null return throws on each get instead of
    // reaching the presenter.
    this.ApplicationProvider = new Factory<Application>() {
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

    // The repository is built from the service-manager provider, which reads from the AppComponent
    // on request.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.configNetWorkPresenterMembersInjector = ConfigNetWorkPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // The view comes from the module object given to the builder, so the presenter receives
    // whatever view that module was built with.
    this.provideExchangeContractViewProvider = ConfigNetWorkPresenterModule_ProvideExchangeContractViewFactory.create(builder.configNetWorkPresenterModule);

    // The presenter factory needs both the members injector and the view provider, so this step
    // must come after the two above.
    this.configNetWorkPresenterProvider = ConfigNetWorkPresenter_Factory.create(configNetWorkPresenterMembersInjector, provideExchangeContractViewProvider);

    // Last link of the chain: ties the activity's presenter field to the presenter provider.
    this.configNetWorkActivityMembersInjector = ConfigNetWorkActivity_MembersInjector.create(configNetWorkPresenterProvider);
  }

  @Override
  public void inject(ConfigNetWorkActivity activity) {
    configNetWorkActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ConfigNetWorkPresenterModule configNetWorkPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. Building without either throws IllegalStateException naming
     * the missing type, so both setters must run first, in any order.
     */
    public ConfigNetWorkComponent build() {
      if (configNetWorkPresenterModule == null) {
        throw new IllegalStateException(ConfigNetWorkPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigNetWorkComponent(this);
    }

    /**
     * Rejects null at once, so the null check in build only catches a setter that was never
     * called.
     */
    public Builder configNetWorkPresenterModule(ConfigNetWorkPresenterModule configNetWorkPresenterModule) {
      this.configNetWorkPresenterModule = Preconditions.checkNotNull(configNetWorkPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
