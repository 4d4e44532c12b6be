/*
 * Assembles the object graph for the goods detail activity. A builder collects the app component
 * and the presenter module. initialize then links providers that pull the application and service
 * manager from the app component, builds two repositories from that service manager, and feeds
 * them into the presenter injector. The presenter is constructed from the module's view and
 * cached, and inject hands it to the activity, so build must succeed with both inputs set before
 * any injection.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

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

public final class DaggerGoodsDetailConaterComponent implements GoodsDetailConaterComponent {
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private MembersInjector<GoodsDetailContanerPresenter>
      goodsDetailContanerPresenterMembersInjector;

  private Provider<GoodsDetailContanerContract.View> provideContractView$app_releaseProvider;

  private Provider<GoodsDetailContanerPresenter> goodsDetailContanerPresenterProvider;

  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;

  private DaggerGoodsDetailConaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider reference it is given at that
   * moment, so a provider must be assigned before any line that passes it on, or null would be
   * captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // The app component is read once when the factory is made, but its Application method is
          // called on every get, and a null result throws a NullPointerException with the message
          // below.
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

    // Both repositories share one service manager provider and are not wrapped in DoubleCheck
    // here, so no caching is added at this level.
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    this.goodsDetailContanerPresenterMembersInjector =
        GoodsDetailContanerPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);

    this.provideContractView$app_releaseProvider =
        GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.goodsDetailContaerPresenterModule);

    // DoubleCheck memoizes the factory: the first get builds the presenter from the module's view
    // and injects it, and every later get on this component returns that same instance.
    this.goodsDetailContanerPresenterProvider =
        DoubleCheck.provider(
            GoodsDetailContanerPresenter_Factory.create(
                goodsDetailContanerPresenterMembersInjector, provideContractView$app_releaseProvider));

    this.goodsDetailActivityMembersInjector =
        GoodsDetailActivity_MembersInjector.create(goodsDetailContanerPresenterProvider);
  }

  @Override
  public void inject(GoodsDetailActivity goodsDetailActivity) {
    goodsDetailActivityMembersInjector.injectMembers(goodsDetailActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModule;

    private Builder() {}

    public GoodsDetailConaterComponent build() {
      // The module is checked before the app component, so when both are missing the error names
      // the module.
      if (goodsDetailContaerPresenterModule == null) {
        throw new IllegalStateException(
            GoodsDetailContaerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsDetailConaterComponent(this);
    }

    public Builder goodsDetailContaerPresenterModule(
        GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModule) {
      // Passing null fails here with a NullPointerException instead of deferring the error to
      // build.
      this.goodsDetailContaerPresenterModule =
          Preconditions.checkNotNull(goodsDetailContaerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
