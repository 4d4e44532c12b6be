/*
 * Builds the object graph that gives a GoodsBrandListFragment its GoodsBrandListPresenter. The
 * Builder requires an AppComponent and a GoodsBrandListPresenterModule before build creates the
 * component, and initialize wires the providers once in the constructor. The Application and
 * ServiceManager come from the AppComponent, and both repository factories take the ServiceManager
 * provider. Those three providers make up the presenter's members injector. The presenter factory
 * pairs that injector with the module's view and is wrapped in DoubleCheck, so one component
 * instance gives every injected fragment the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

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

public final class DaggerGoodsBrandListPresenterComponent
        implements GoodsBrandListPresenterComponent {
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private MembersInjector<GoodsBrandListPresenter> goodsBrandListPresenterMembersInjector;

    private Provider<GoodsBrandListContract.View> provideContractView$app_releaseProvider;

    private Provider<GoodsBrandListPresenter> goodsBrandListPresenterProvider;

    private MembersInjector<GoodsBrandListFragment> goodsBrandListFragmentMembersInjector;

    private DaggerGoodsBrandListPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get asks the AppComponent again and turns a null answer into a
        // NullPointerException. The captured AppComponent is non-null because build checked it.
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
        // Both repositories use the same ServiceManager provider and are not memoized here. Only
        // the presenter is.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
        // Unlike the send-goods presenter, this injector takes no DAO provider, only the
        // Application and the two repositories.
        this.goodsBrandListPresenterMembersInjector =
                GoodsBrandListPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
        // Reads the module from the builder now. The view itself is only requested when the
        // presenter is first built.
        this.provideContractView$app_releaseProvider =
                GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory.create(
                        builder.goodsBrandListPresenterModule);
        // DoubleCheck keeps the first presenter built. Later gets skip both the view provider and
        // the members injector.
        this.goodsBrandListPresenterProvider =
                DoubleCheck.provider(
                        GoodsBrandListPresenter_Factory.create(
                                goodsBrandListPresenterMembersInjector,
                                provideContractView$app_releaseProvider));
        // Must be assigned after the presenter provider, because it captures that provider when
        // created.
        this.goodsBrandListFragmentMembersInjector =
                GoodsBrandListFragment_MembersInjector.create(goodsBrandListPresenterProvider);
    }

    /**
     * The first call constructs and injects the presenter before assigning it to the fragment.
     * Later calls reuse it.
     */
    @Override
    public void inject(GoodsBrandListFragment GoodsBrandListFragment) {
        goodsBrandListFragmentMembersInjector.injectMembers(GoodsBrandListFragment);
    }

    public static final class Builder {
        private GoodsBrandListPresenterModule goodsBrandListPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so that is the one reported when both are
         * missing. Nothing is wired until both are present.
         */
        public GoodsBrandListPresenterComponent build() {
            if (goodsBrandListPresenterModule == null) {
                throw new IllegalStateException(
                        GoodsBrandListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGoodsBrandListPresenterComponent(this);
        }

        /**
         * Null is rejected immediately with a NullPointerException. A second call overwrites the
         * earlier module.
         */
        public Builder goodsBrandListPresenterModule(
                GoodsBrandListPresenterModule goodsBrandListPresenterModule) {
            this.goodsBrandListPresenterModule = Preconditions.checkNotNull(goodsBrandListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
