/*
 * Builds the object graph for the shopping cart screen and injects it into ShoppingCartFragment.
 * The Builder needs both ShoppingCartModule and AppComponent before build() succeeds. initialize()
 * wires the application and ServiceManager from AppComponent, two repositories on ServiceManager,
 * and a presenter made from the module's view. That presenter is memoized, so one component yields
 * one presenter for every inject() call.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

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

public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector;

  /**
   * Supplies the contract view from the module given to the Builder.
   */
  private Provider<ShoppingCartContract.View> provideContractView$app_releaseProvider;

  /**
   * DoubleCheck keeps the first presenter it builds and returns it on every later get().
   */
  private Provider<ShoppingCartPresenter> shoppingCartPresenterProvider;

  private MembersInjector<ShoppingCartFragment> shoppingCartFragmentMembersInjector;

  private DaggerShoppingCartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the provider reference passed in at that moment. Providers must
   * therefore be assigned before anything that depends on them, or a null would be captured.
   */
  private void initialize(final Builder builder) {
    // Holds builder.appComponent from initialization time and asks it afresh on each get(). A null
    // return throws NullPointerException.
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

    // The single source of ServiceManager for both repository factories below.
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

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // Unlike the goods-detail screen, the cart presenter receives no upload repository.
    this.shoppingCartPresenterMembersInjector =
        ShoppingCartPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);

    this.provideContractView$app_releaseProvider =
        ShoppingCartModule_ProvideContractView$app_releaseFactory.create(builder.shoppingCartModule);

    this.shoppingCartPresenterProvider =
        DoubleCheck.provider(
            ShoppingCartPresenter_Factory.create(
                shoppingCartPresenterMembersInjector, provideContractView$app_releaseProvider));

    this.shoppingCartFragmentMembersInjector =
        ShoppingCartFragment_MembersInjector.create(shoppingCartPresenterProvider);
  }

  /**
   * Repeated injections from this component share one presenter instance through the memoized
   * provider.
   */
  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    shoppingCartFragmentMembersInjector.injectMembers(shoppingCartFragment);
  }

  /**
   * Both setters throw NullPointerException on null input. build() throws IllegalStateException
   * when either value is missing, checking the module first.
   */
  public static final class Builder {
    private ShoppingCartModule shoppingCartModule;

    private AppComponent appComponent;

    private Builder() {}

    public ShoppingCartComponent build() {
      if (shoppingCartModule == null) {
        throw new IllegalStateException(ShoppingCartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
