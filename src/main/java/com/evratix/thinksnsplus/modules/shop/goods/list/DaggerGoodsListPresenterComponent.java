/*
 * Assembles the object graph for the goods list fragment. A builder takes the app component and
 * the list presenter module. initialize derives application and service manager providers from the
 * app component, two repositories from the service manager, and search history and goods category
 * DAOs from the application. All five feed the presenter injector; the presenter is built from the
 * module's view, cached, and set on the fragment by inject, and build checks that both inputs were
 * supplied.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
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

public final class DaggerGoodsListPresenterComponent implements GoodsListPresenterComponent {
  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  private MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector;

  private Provider<GoodsListContract.View> provideContractView$app_releaseProvider;

  private Provider<GoodsListPresenter> goodsListPresenterProvider;

  private MembersInjector<GoodsListFragment> goodsListFragmentMembersInjector;

  private DaggerGoodsListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because create calls capture each reference when
   * called; moving a line above the one that sets what it uses would hand null downstream.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // The captured app component is queried on each get, and a null Application result
          // throws a NullPointerException rather than reaching a presenter.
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

    // Both repositories come from the same service manager provider; no DoubleCheck is applied to
    // them here.
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // The DAO factories get a no-op members injector, so only the application provider goes into
    // each DAO and none of their fields are injected.
    this.searchHistoryBeanGreenDaoImplProvider =
        SearchHistoryBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.goodsCategoriesBeanGreenDaoImplProvider =
        GoodsCategoriesBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.goodsListPresenterMembersInjector =
        GoodsListPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            shopRepositoryProvider,
            searchHistoryBeanGreenDaoImplProvider,
            goodsCategoriesBeanGreenDaoImplProvider);

    this.provideContractView$app_releaseProvider =
        GoodsListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.goodsListPresenterModule);

    // Memoized with DoubleCheck, so the fragment injector and anything else using this provider
    // see one presenter per component; a second component would build its own.
    this.goodsListPresenterProvider =
        DoubleCheck.provider(
            GoodsListPresenter_Factory.create(
                goodsListPresenterMembersInjector, provideContractView$app_releaseProvider));

    this.goodsListFragmentMembersInjector =
        GoodsListFragment_MembersInjector.create(goodsListPresenterProvider);
  }

  @Override
  public void inject(GoodsListFragment goodsListFragment) {
    // Each inject call runs the fragment injector, which asks the cached presenter provider, so
    // fragments injected by one component share a presenter.
    goodsListFragmentMembersInjector.injectMembers(goodsListFragment);
  }

  public static final class Builder {
    private GoodsListPresenterModule goodsListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoodsListPresenterComponent build() {
      // A missing module is reported before a missing app component, so with neither set the
      // message names the module.
      if (goodsListPresenterModule == null) {
        throw new IllegalStateException(
            GoodsListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsListPresenterComponent(this);
    }

    public Builder goodsListPresenterModule(GoodsListPresenterModule goodsListPresenterModule) {
      // A null argument throws a NullPointerException at once, so build never sees a null that was
      // explicitly passed.
      this.goodsListPresenterModule = Preconditions.checkNotNull(goodsListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
