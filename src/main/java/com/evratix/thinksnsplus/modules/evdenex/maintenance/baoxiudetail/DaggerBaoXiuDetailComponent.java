/*
 * Wires the detail screen's objects together: from an app-wide component and a module carrying the
 * view, it builds a chain of providers that ends in an injector for the activity. The builder
 * checks that both inputs are set, the constructor runs initialize once, and inject then fills an
 * activity's fields through that chain. Providers are created in dependency order, each built from
 * the ones before it, and the presenter factory makes a fresh presenter on each request.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaoXiuDetailComponent implements BaoXiuDetailComponent {
    private MembersInjector<BaoXiuDetailActivity> baoXiuDetailActivityMembersInjector;

    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<BaoXiuDetailPresenter> baoXiuDetailPresenterMembersInjector;
    private Provider<BaoXiuDetailContract.View> provideExchangeContractViewProvider;
    private Provider<BaoXiuDetailPresenter> baoXiuDetailPresenterProvider;

    private DaggerBaoXiuDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Adapts the app component's accessor to a Provider; a null return becomes an exception
        // when get is called, not when the component is built.
        this.ApplicationProvider =
                new Factory<Application>() {
                    // The app component is captured when initialize runs, so changing the builder
                    // afterwards does not affect this provider.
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
        // The repository provider is built from the service manager provider, so it has to be
        // created after it.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The members injector takes the application and repository providers, which must both
        // exist by this point.
        this.baoXiuDetailPresenterMembersInjector =
                BaoXiuDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        // The module is read from the builder here, which is why build refuses to proceed without
        // it.
        this.provideExchangeContractViewProvider =
                BaoXiuDetailPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.baoXiuDetailPresenterModule);
        // Each get on this provider constructs a presenter with the view and then injects its
        // members.
        this.baoXiuDetailPresenterProvider =
                BaoXiuDetailPresenter_Factory.create(
                        baoXiuDetailPresenterMembersInjector, provideExchangeContractViewProvider);
        // The activity injector gets the presenter provider, the last link in the chain.
        this.baoXiuDetailActivityMembersInjector =
                BaoXiuDetailActivity_MembersInjector.create(baoXiuDetailPresenterProvider);
    }

    @Override
    public void inject(BaoXiuDetailActivity baoXiuDetailActivity) {
        baoXiuDetailActivityMembersInjector.injectMembers(baoXiuDetailActivity);
    }

    /**
     * Both setters reject null at once, and build rejects a builder where either setter was never
     * called; the module is checked first, so when both are missing the module error is the one
     * reported.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private BaoXiuDetailPresenterModule baoXiuDetailPresenterModule;

        private Builder() {}

        public BaoXiuDetailComponent build() {
            if (baoXiuDetailPresenterModule == null) {
                throw new IllegalStateException(
                        BaoXiuDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBaoXiuDetailComponent(this);
        }

        public Builder baoXiuDetailPresenterModule(BaoXiuDetailPresenterModule baoXiuDetailPresenterModule) {
            this.baoXiuDetailPresenterModule = Preconditions.checkNotNull(baoXiuDetailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
