/*
 * Wires the customer service activity's presenter from the app component and the presenter module.
 * The builder needs both parts set before build. The constructor then chains providers in
 * dependency order: application and service manager, then the repository, the presenter injector
 * and the view, and finally the presenter factory and the activity injector. inject hands the
 * activity to that last injector, which gives it a presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCustomerServiceComponent implements CustomerServiceComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector;

  private Provider<CustomerServiceContract.View> provideExchangeContractViewProvider;

  private Provider<CustomerServicePresenter> customerServicePresenterProvider;

  private MembersInjector<CustomerServiceActivity> customerServiceActivityMembersInjector;

  private DaggerCustomerServiceComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both wrappers copy appComponent from the builder at initialize time and ask it again on
    // every get(), throwing if it returns null.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each provider is created only after the ones it takes, so this assignment order must stay.
    // Moving a line up would pass a null provider into its factory.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.customerServicePresenterMembersInjector = CustomerServicePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    // The factory holds the module object from the builder, so the view it supplies is the
    // fragment the activity passed in.
    this.provideExchangeContractViewProvider = CustomerServicePresenterModule_ProvideExchangeContractViewFactory.create(builder.customerServicePresenterModule);
    // No caching wrapper sits around this provider, so each injection builds a new presenter.
    this.customerServicePresenterProvider = CustomerServicePresenter_Factory.create(customerServicePresenterMembersInjector, provideExchangeContractViewProvider);
    this.customerServiceActivityMembersInjector = CustomerServiceActivity_MembersInjector.create(customerServicePresenterProvider);
  }

  @Override
  public void inject(CustomerServiceActivity activity) {
    customerServiceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CustomerServicePresenterModule customerServicePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder customerServicePresenterModule(
        CustomerServicePresenterModule customerServicePresenterModule) {
      // Passing null here throws at once rather than at build.
      this.customerServicePresenterModule = Preconditions.checkNotNull(customerServicePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CustomerServiceComponent build() {
      // Both parts are required, and build names the missing class in the exception. When both are
      // missing, the module is reported first.
      if (customerServicePresenterModule == null) {
        throw new IllegalStateException(CustomerServicePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerServiceComponent(this);
    }
  }
}
