/*
 * Connects a GoodsOrderMsgListFragment to its presenter through a chain of providers that is built
 * once, in the constructor. The Builder collects the presenter module and an AppComponent, and
 * build() rejects a missing one. initialize() then layers providers: the AppComponent's
 * Application and ServiceManager feed the repositories and the DAO, those feed the presenter's
 * members injector, and that injector plus the module's view feed the presenter factory. inject()
 * is the only entry point, and it hands the fragment to the fragment's members injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsOrderMsgListPresenterComponent implements GoodsOrderMsgListPresenterComponent {
  /**
   * Every provider field below is assigned once in initialize and then only read by later
   * providers or by inject.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private MembersInjector<GoodsOrderMsgListPresenter> goodsOrderMsgListPresenterMembersInjector;

  private Provider<GoodsOrderMsgListContract.View> provideContractView$app_releaseProvider;

  private Provider<GoodsOrderMsgListPresenter> goodsOrderMsgListPresenterProvider;

  private MembersInjector<GoodsOrderMsgListFragment> goodsOrderMsgListFragmentMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked that both
   * dependencies are set.
   */
  private DaggerGoodsOrderMsgListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider references it is given at that
   * moment. Moving a line above the provider it consumes would pass null, for example building
   * shopRepositoryProvider before serviceManagerProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent once, when the factory is created, but calls
    // appComponent.Application() on every get. A null result throws NullPointerException with the
    // message below.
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
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // The no-op members injector means the DAO gets only its constructor argument, the
    // Application, and no field injection.
    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicDetailBeanGreenDaoImpl>noOp(), applicationProvider);
    this.goodsOrderMsgListPresenterMembersInjector =
        GoodsOrderMsgListPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            shopRepositoryProvider,
            dynamicDetailBeanGreenDaoImplProvider);
    this.provideContractView$app_releaseProvider =
        GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.goodsOrderMsgListPresenterModule);
    // DoubleCheck caches the first presenter it builds, so every fragment injected through this
    // component instance shares that presenter. Nothing, including the module's view, is created
    // until the first inject call.
    this.goodsOrderMsgListPresenterProvider =
        DoubleCheck.provider(
            GoodsOrderMsgListPresenter_Factory.create(
                goodsOrderMsgListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.goodsOrderMsgListFragmentMembersInjector =
        GoodsOrderMsgListFragment_MembersInjector.create(goodsOrderMsgListPresenterProvider);
  }

  @Override
  public void inject(GoodsOrderMsgListFragment goodsOrderMsgListFragment) {
    // Each call sets the fragment's presenter field. After the first call, it reuses the cached
    // presenter.
    goodsOrderMsgListFragmentMembersInjector.injectMembers(goodsOrderMsgListFragment);
  }

  public static final class Builder {
    private GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoodsOrderMsgListPresenterComponent build() {
      // Both checks run at build time, so a missing dependency fails here rather than later inside
      // a provider's get.
      if (goodsOrderMsgListPresenterModule == null) {
        throw new IllegalStateException(
            GoodsOrderMsgListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsOrderMsgListPresenterComponent(this);
    }

    public Builder goodsOrderMsgListPresenterModule(
        GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule) {
      // Null is rejected at once, so the == null checks in build only catch setters that were
      // never called.
      this.goodsOrderMsgListPresenterModule =
          Preconditions.checkNotNull(goodsOrderMsgListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
