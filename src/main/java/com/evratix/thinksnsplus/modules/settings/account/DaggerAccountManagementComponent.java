/*
 * Wires the account-management screen's object graph and injects it into
 * AccountManagementActivity. A Builder collects the presenter module and the app-wide component,
 * and build refuses to continue unless both are set. The constructor then runs initialize once,
 * linking providers in dependency order: application and service manager from the app component,
 * the repository from the service manager, then the presenter's members injector and view
 * provider. After those come the presenter factory and finally the activity injector. inject
 * simply delegates to that last injector.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountManagementComponent implements AccountManagementComponent {
  private MembersInjector<AccountManagementActivity> accountManagementActivityMembersInjector;

  private Provider<AccountManagementPresenter> accountManagementPresenterProvider;

  private MembersInjector<AccountManagementPresenter> accountManagementPresenterMembersInjector;

  private Provider<AccountManagementContract.View> provideAccountManagementContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerAccountManagementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts the app component's Application accessor into a provider. Each get() asks the
    // component again and throws a NullPointerException if it returns null.
    this.ApplicationProvider =
        new Factory<Application>() {
          // The component reference is copied from the builder when this provider is created, so
          // later calls on the builder do not change it.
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

    // The repository provider is built on serviceManagerProvider, which is why that provider must
    // be assigned above this line.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.accountManagementPresenterMembersInjector =
        AccountManagementPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideAccountManagementContractViewProvider =
        AccountManagementPresenterModule_ProvideAccountManagementContractViewFactory.create(
            builder.accountManagementPresenterModule);

    // The presenter factory needs both the members injector and the view provider, so those two
    // are assigned just before it. It is unscoped, so every get() builds a new presenter.
    this.accountManagementPresenterProvider =
        AccountManagementPresenter_Factory.create(
            accountManagementPresenterMembersInjector,
            provideAccountManagementContractViewProvider);

    this.accountManagementActivityMembersInjector =
        AccountManagementActivity_MembersInjector.create(accountManagementPresenterProvider);
  }

  @Override
  public void inject(AccountManagementActivity activity) {
    accountManagementActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountManagementPresenterModule accountManagementPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder accountManagementPresenterModule(
        AccountManagementPresenterModule accountManagementPresenterModule) {
      this.accountManagementPresenterModule =
          Preconditions.checkNotNull(accountManagementPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().appComponent(c).build() without the module throws
     * IllegalStateException naming AccountManagementPresenterModule. Because both setters reject
     * null, a missing value here can only mean that setter was never called.
     */
    public AccountManagementComponent build() {
      if (accountManagementPresenterModule == null) {
        throw new IllegalStateException(
            AccountManagementPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountManagementComponent(this);
    }
  }
}
