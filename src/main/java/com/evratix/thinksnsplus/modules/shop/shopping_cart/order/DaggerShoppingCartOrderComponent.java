/*
 * Per component, initialize links the AppComponent's Application and ServiceManager to a
 * ShoppingCartOrderPresenter, and that presenter to the activity. The ServiceManager provider
 * feeds BaseDynamicRepository_Factory and ShopRepository_Factory, and those two plus the
 * Application form the presenter members injector. That injector, with the module's view, builds
 * the presenter, which DoubleCheck caches. Every inject call therefore hands the same presenter to
 * each activity passed to one component.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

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

/**
 * Wires ShoppingCartOrderActivity to its presenter. It draws the application and ServiceManager from an
 * AppComponent, and the view from a ShoppingCartOrderPresenterModule. Instances come only from
 * Builder.build().
 */
public final class DaggerShoppingCartOrderComponent implements ShoppingCartOrderComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private MembersInjector<ShoppingCartOrderPresenter> shoppingCartOrderPresenterMembersInjector;

  private Provider<ShoppingCartOrderContract.View> provideContractView$app_releaseProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter is created on the first get() and then reused for the
   * life of this component.
   */
  private Provider<ShoppingCartOrderPresenter> shoppingCartOrderPresenterProvider;

  private MembersInjector<ShoppingCartOrderActivity> shoppingCartOrderActivityMembersInjector;

  private DaggerShoppingCartOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent is copied from the builder once. Application() is called anew on every
    // get(), and a null result becomes a NullPointerException with the message below.
    this.applicationProvider = new Factory<Application>() {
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
    // Order matters here: each create call stores the provider it is given at that moment, so
    // every provider must be assigned before the line that passes it on. Moving the activity
    // injector above the presenter provider would store null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.shoppingCartOrderPresenterMembersInjector =
            ShoppingCartOrderPresenter_MembersInjector.create(
                    applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
    this.provideContractView$app_releaseProvider =
            ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory.create(
                    builder.shoppingCartOrderPresenterModule);
    // DoubleCheck builds the presenter on the first request, under a lock, and returns the cached
    // one after that.
    this.shoppingCartOrderPresenterProvider =
            DoubleCheck.provider(
                    ShoppingCartOrderPresenter_Factory.create(
                            shoppingCartOrderPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.shoppingCartOrderActivityMembersInjector =
            ShoppingCartOrderActivity_MembersInjector.create(shoppingCartOrderPresenterProvider);
  }

  @Override
  public void inject(ShoppingCartOrderActivity shoppingCartOrderActivity) {
    shoppingCartOrderActivityMembersInjector.injectMembers(shoppingCartOrderActivity);
  }

  public static final class Builder {
    private ShoppingCartOrderPresenterModule shoppingCartOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs must be set first. A missing one throws IllegalStateException naming its class,
     * with the module checked first. The setters reject null outright through checkNotNull, and
     * calling a setter again replaces the earlier value.
     */
    public ShoppingCartOrderComponent build() {
      if (shoppingCartOrderPresenterModule == null) {
        throw new IllegalStateException(
                ShoppingCartOrderPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartOrderComponent(this);
    }

    public Builder shoppingCartOrderPresenterModule(ShoppingCartOrderPresenterModule shoppingCartOrderPresenterModule) {
      this.shoppingCartOrderPresenterModule = Preconditions.checkNotNull(shoppingCartOrderPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
