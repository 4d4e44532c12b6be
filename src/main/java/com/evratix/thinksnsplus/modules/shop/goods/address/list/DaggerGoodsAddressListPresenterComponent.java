/*
 * Builds the object graph for the goods address list screen, so that `inject` hands a
 * `GoodsAddressListFragment` its presenter. The `Builder` must get both a
 * `GoodsAddressListPresenterModule` and an `AppComponent` before `build`. The constructor runs
 * `initialize` once, which chains the providers in this order: application and service manager
 * come from the `AppComponent`, the repository from the service manager, and the presenter
 * injector from application and repository. The contract view comes from the module, and the
 * presenter from injector plus view. One presenter instance is cached per component and shared by
 * every fragment it injects.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsAddressListPresenterComponent implements GoodsAddressListPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<GoodsAddressListPresenter> goodsAddressListPresenterMembersInjector;

  private Provider<GoodsAddressListContract.View> provideContractView$app_releaseProvider;

  private Provider<GoodsAddressListPresenter> goodsAddressListPresenterProvider;

  private MembersInjector<GoodsAddressListFragment> goodsAddressListFragmentMembersInjector;

  private DaggerGoodsAddressListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is passed into a `create` call further down, so moving an
   * assignment below its use would hand a null provider to that factory.
   */
  private void initialize(final Builder builder) {
    // Reads `Application` from the `AppComponent` on every `get` rather than once. A null result
    // throws a `NullPointerException` carrying the message below.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same lazy lookup as the application provider, but for the `ServiceManager`. The repository
    // factory below is fed from this provider.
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
    // Carries the application and repository providers that fill the presenter's base-class fields
    // once it has been constructed.
    this.goodsAddressListPresenterMembersInjector =
        GoodsAddressListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.goodsAddressListPresenterModule);
    // `DoubleCheck.provider` caches the first presenter it builds. Later `get` calls, and so every
    // fragment injected by this component, return that same instance.
    this.goodsAddressListPresenterProvider =
        DoubleCheck.provider(
            GoodsAddressListPresenter_Factory.create(
                goodsAddressListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.goodsAddressListFragmentMembersInjector =
        GoodsAddressListFragment_MembersInjector.create(goodsAddressListPresenterProvider);
  }

  /**
   * The presenter is not built until the first fragment is injected, because the fragment injector
   * only calls `get` at that point.
   */
  @Override
  public void inject(GoodsAddressListFragment goodsAddressListFragment) {
    goodsAddressListFragmentMembersInjector.injectMembers(goodsAddressListFragment);
  }

  public static final class Builder {
    private GoodsAddressListPresenterModule goodsAddressListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with `IllegalStateException` if either setter was never called. The setters
     * already reject null, so only a missing call reaches these checks.
     */
    public GoodsAddressListPresenterComponent build() {
      if (goodsAddressListPresenterModule == null) {
        throw new IllegalStateException(
            GoodsAddressListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsAddressListPresenterComponent(this);
    }

    public Builder goodsAddressListPresenterModule(
        GoodsAddressListPresenterModule goodsAddressListPresenterModule) {
      // Null is refused here with a `NullPointerException`, not deferred to `build`.
      this.goodsAddressListPresenterModule = Preconditions.checkNotNull(goodsAddressListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
