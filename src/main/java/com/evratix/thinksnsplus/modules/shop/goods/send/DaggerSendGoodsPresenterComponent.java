/*
 * Builds the object graph that gives a SendGoodsActivity its SendGoodsPresenter. The Builder
 * collects an AppComponent and a SendGoodsPresenterModule, and build refuses to go on while either
 * is missing. The constructor then runs initialize once to wire a chain of providers. The
 * Application and ServiceManager are read from the AppComponent, and the two repository factories
 * take the ServiceManager provider. The category DAO factory takes the Application provider, and
 * all four feed the presenter's members injector. The presenter factory combines that injector
 * with the module's view and is wrapped in DoubleCheck, so one component instance hands every
 * inject call the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl_Factory;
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

public final class DaggerSendGoodsPresenterComponent implements SendGoodsPresenterComponent {
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

    private MembersInjector<SendGoodsPresenter> sendGoodsPresenterMembersInjector;

    private Provider<SendGoodsContract.View> provideContractView$app_releaseProvider;

    private Provider<SendGoodsPresenter> sendGoodsPresenterProvider;

    private MembersInjector<SendGoodsActivity> sendGoodsActivityMembersInjector;

    private DaggerSendGoodsPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run from the AppComponent outward, because each provider is built from ones
     * already assigned above it; reordering them would pass null providers into the factories.
     */
    private void initialize(final Builder builder) {
        // Each get asks the AppComponent again instead of caching the result. A null answer
        // becomes a NullPointerException with this message. The AppComponent reference is captured
        // here, and build has already ensured it is non-null.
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
        // Both repository factories share the one ServiceManager provider. Neither is wrapped in
        // DoubleCheck, unlike the presenter below.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
        // A no-op members injector is passed, so the Application provider is the only input this
        // component gives the DAO factory.
        this.goodsCategoriesBeanGreenDaoImplProvider =
                GoodsCategoriesBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);
        this.sendGoodsPresenterMembersInjector =
                SendGoodsPresenter_MembersInjector.create(
                        applicationProvider,
                        baseDynamicRepositoryProvider,
                        shopRepositoryProvider,
                        goodsCategoriesBeanGreenDaoImplProvider);
        // The module is read from the builder now, but its view is only requested when the
        // presenter factory's get runs.
        this.provideContractView$app_releaseProvider =
                SendGoodsPresenterModule_ProvideContractView$app_releaseFactory.create(
                        builder.sendGoodsPresenterModule);
        // DoubleCheck keeps the first presenter it builds. Later gets return that same instance
        // without asking the view provider or the members injector again.
        this.sendGoodsPresenterProvider =
                DoubleCheck.provider(
                        SendGoodsPresenter_Factory.create(
                                sendGoodsPresenterMembersInjector,
                                provideContractView$app_releaseProvider));
        // The activity injector holds the memoized presenter provider, so every activity injected
        // through this component shares one presenter.
        this.sendGoodsActivityMembersInjector =
                SendGoodsActivity_MembersInjector.create(sendGoodsPresenterProvider);
    }

    /**
     * The first call builds the presenter, fills its fields and stores it on the activity. Later
     * calls reuse that presenter.
     */
    @Override
    public void inject(SendGoodsActivity sendGoodsActivity) {
        sendGoodsActivityMembersInjector.injectMembers(sendGoodsActivity);
    }

    public static final class Builder {
        private SendGoodsPresenterModule sendGoodsPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both are missing the exception names the module. No
         * providers exist until both checks pass.
         */
        public SendGoodsPresenterComponent build() {
            if (sendGoodsPresenterModule == null) {
                throw new IllegalStateException(
                        SendGoodsPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSendGoodsPresenterComponent(this);
        }

        /**
         * A null argument fails here at once with a NullPointerException rather than later in
         * build. Calling the setter again replaces the earlier module.
         */
        public Builder sendGoodsPresenterModule(SendGoodsPresenterModule sendGoodsPresenterModule) {
            this.sendGoodsPresenterModule = Preconditions.checkNotNull(sendGoodsPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
