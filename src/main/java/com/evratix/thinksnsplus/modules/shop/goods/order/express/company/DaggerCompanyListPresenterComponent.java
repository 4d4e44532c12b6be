/*
 * Wires the company list screen. From an AppComponent and a CompanyListPresenterModule it builds a
 * chain of providers that ends in a members injector for CompanyListFragment. Callers use
 * builder(), set both inputs, call build(), then call inject for each fragment. initialize runs
 * once from the constructor and links the providers in dependency order: application and
 * ServiceManager from AppComponent, the two repositories, the presenter injector, the view, a
 * single shared presenter, and last the fragment injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompanyListPresenterComponent implements CompanyListPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<CompanyListContract.View> provideContractView$app_releaseProvider;

  private MembersInjector<CompanyListPresenter> companyListPresenterMembersInjector;

  private MembersInjector<CompanyListFragment> companyListFragmentMembersInjector;

  private Provider<CompanyListPresenter> companyListPresenterProvider;

  private DaggerCompanyListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get reads Application from the AppComponent captured here, and a null reply throws
    // NullPointerException rather than being passed on.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for ServiceManager; both repository factories below read from this one
    // provider.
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

    // Neither repository provider is wrapped in DoubleCheck, so this component adds no caching of
    // its own to them.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // Needs the application and both repository providers, so it is created after them.
    this.companyListPresenterMembersInjector =
        CompanyListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);

    // The view comes from the module given to the builder, which is why build() refuses a missing
    // module.
    this.provideContractView$app_releaseProvider =
        CompanyListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.companyListPresenterModule);

    // DoubleCheck builds and injects the presenter on the first get and returns that same object
    // afterwards, so the view is also fetched only once for this component.
    this.companyListPresenterProvider =
        DoubleCheck.provider(
            CompanyListPresenter_Factory.create(
                companyListPresenterMembersInjector, provideContractView$app_releaseProvider));

    // Created last because it needs the presenter provider just above.
    this.companyListFragmentMembersInjector =
        CompanyListFragment_MembersInjector.create(companyListPresenterProvider);
  }

  /**
   * Sets the fragment's presenter. The first fragment injected causes the presenter, its
   * repositories and its view to be created.
   */
  @Override
  public void inject(CompanyListFragment fragment) {
    this.companyListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CompanyListPresenterModule companyListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. Either one missing throws IllegalStateException naming its class,
     * before any provider is created.
     */
    public CompanyListPresenterComponent build() {
      if (companyListPresenterModule == null) {
        throw new IllegalStateException(
            CompanyListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyListPresenterComponent(this);
    }

    /**
     * The setters reject null at once with NullPointerException, so build() meets a null field
     * only when a setter was never called.
     */
    public Builder companyListPresenterModule(CompanyListPresenterModule companyListPresenterModule) {
      this.companyListPresenterModule = Preconditions.checkNotNull(companyListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
