/*
 * Wires the goods-order screen from an AppComponent and a GoodsOrderPresenterModule. The Builder
 * collects both, and build() checks them and calls the constructor, which runs initialize before
 * anything else. initialize chains providers from the application and service manager, through the
 * two repositories and the presenter's members injector, into one presenter provider, which the
 * activity injector then uses. Nothing is fetched from AppComponent until inject first asks for
 * the presenter. DoubleCheck then keeps that presenter for the life of this component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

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

public final class DaggerGoodsOrderComponent implements GoodsOrderComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private MembersInjector<GoodsOrderPresenter> goodsOrderPresenterMembersInjector;

  private Provider<GoodsOrderContract.View> provideContractView$app_releaseProvider;

  private Provider<GoodsOrderPresenter> goodsOrderPresenterProvider;

  private MembersInjector<GoodsOrderActivity> goodsOrderActivityMembersInjector;

  private DaggerGoodsOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider below captures the fields set before it, so moving a
   * line above its inputs would hand a null provider down the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Asks the parent component for the application on every get. A null return becomes a
    // NullPointerException with this message instead of reaching the presenter.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same pattern for the service manager, which both repository factories below share.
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
    // Neither repository provider is wrapped in DoubleCheck here, so any caching is left to those
    // factories.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // The presenter's field injector takes the application and both repositories. It is only run
    // when the presenter factory below builds an instance.
    this.goodsOrderPresenterMembersInjector =
            GoodsOrderPresenter_MembersInjector.create(
                    applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
    // Reads the view from the module held by the builder; build() has already ensured that module
    // is non-null.
    this.provideContractView$app_releaseProvider =
            GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory.create(
                    builder.goodsOrderPresenterModule);
    // DoubleCheck memoizes: the first get constructs the presenter with the module's view and
    // injects its fields, and every later get on this component returns that same object.
    this.goodsOrderPresenterProvider =
            DoubleCheck.provider(
                    GoodsOrderPresenter_Factory.create(
                            goodsOrderPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.goodsOrderActivityMembersInjector =
            GoodsOrderActivity_MembersInjector.create(goodsOrderPresenterProvider);
  }

  /**
   * Injects the activity's presenter through the chain above. The first call is what actually
   * creates the presenter and touches AppComponent.
   */
  @Override
  public void inject(GoodsOrderActivity goodsOrderActivity) {
    goodsOrderActivityMembersInjector.injectMembers(goodsOrderActivity);
  }

  public static final class Builder {
    private GoodsOrderPresenterModule goodsOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent fails here with IllegalStateException naming its class,
     * rather than later as a null inside a provider.
     */
    public GoodsOrderComponent build() {
      if (goodsOrderPresenterModule == null) {
        throw new IllegalStateException(
                GoodsOrderPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsOrderComponent(this);
    }

    /**
     * checkNotNull rejects a null argument at once, so build's null checks only catch a setter
     * that was never called.
     */
    public Builder goodsOrderPresenterModule(GoodsOrderPresenterModule goodsOrderPresenterModule) {
      this.goodsOrderPresenterModule = Preconditions.checkNotNull(goodsOrderPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
