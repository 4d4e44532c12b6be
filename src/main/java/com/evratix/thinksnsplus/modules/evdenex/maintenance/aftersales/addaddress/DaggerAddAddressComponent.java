/*
 * Dagger component that wires the add-address screen. It takes the application context and the
 * service manager from a parent AppComponent and builds a BaseDynamicRepository from the service
 * manager. It then chains the presenter members injector, the module's view and the presenter
 * factory into the injector for AddAddressActivity. The Builder must receive both the module and
 * the AppComponent before build(). After that, each inject() call gets a newly created presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddAddressComponent implements AddAddressComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<AddAddressPresenter> addAddressPresenterMembersInjector;

  private Provider<AddAddressContract.View> provideExchangeContractViewProvider;

  private Provider<AddAddressPresenter> addAddressPresenterProvider;

  private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;

  private DaggerAddAddressComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order, each from ones created above it. Reordering these
   * assignments would pass null providers to the later factories.
   */
  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is captured once when this provider is built, but Application() is
          // called again on every get(), and a null return throws.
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.addAddressPresenterMembersInjector =
        AddAddressPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        AddAddressPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.addAddressPresenterModule);

    this.addAddressPresenterProvider =
        AddAddressPresenter_Factory.create(addAddressPresenterMembersInjector, provideExchangeContractViewProvider);

    // The activity injector receives only the presenter provider; every other provider reaches it
    // through that chain.
    this.addAddressActivityMembersInjector =
            AddAddressActivity_MembersInjector.create(addAddressPresenterProvider);
  }

  @Override
  public void inject(AddAddressActivity activity) {
    addAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddAddressPresenterModule addAddressPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddAddressComponent build() {
      // Both inputs are required. build() throws with the missing class's name rather than
      // creating a component with a null dependency.
      if (addAddressPresenterModule == null) {
        throw new IllegalStateException(
            AddAddressPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAddressComponent(this);
    }

    /**
     * Passing null throws at once, so a setter never stores a null.
     */
    public Builder addAddressPresenterModule(AddAddressPresenterModule addAddressPresenterModule) {
      this.addAddressPresenterModule =
          Preconditions.checkNotNull(addAddressPresenterModule);
      return this;
    }


    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
