/*
 * Wires the prize-exchange screen's object graph. A Builder collects the AppComponent and the
 * presenter module, initialize links providers into a chain, and inject hands the activity its
 * presenter provider. Application and ServiceManager come from the AppComponent, ServiceManager
 * feeds the repository factory, and the repository plus Application feed the presenter's members
 * injector. The presenter factory combines that injector with the view from the module, builds a
 * new presenter on each get, and is passed on to the activity's injector.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPrizeExchangeComponent implements PrizeExchangeComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private MembersInjector<PrizeExchangePresenter>
    prizeExchangePresenterMembersInjector;

    private Provider<PrizeExchangeContract.View> provideContractViewProvider;

    private Provider<PrizeExchangePresenter> prizeExchangePresenterProvider;

    private MembersInjector<PrizeExchangeActivity> prizeExchangeActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is assigned before the one that takes it as an argument,
     * for example serviceManagerProvider before the repository factory. Reversing them would pass
     * null into create.
     */
    private void initialize(final Builder builder) {
        ApplicationProvider =
            new Factory<Application>() {
            // Both anonymous factories capture builder.appComponent when initialize runs and call
            // it on every get. A null return from the AppComponent throws a NullPointerException
            // with the given message.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
            return Preconditions.checkNotNull(
            appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
            }
            };

        serviceManagerProvider =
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
            BaseDynamicRepository_Factory.create(
            serviceManagerProvider);

        this.prizeExchangePresenterMembersInjector =
            PrizeExchangePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideContractViewProvider =
            PrizeExchangePresenterModule_ProvideContractViewFactory.create(builder.prizeExchangePresenterModule);

        this.prizeExchangePresenterProvider =
            PrizeExchangePresenter_Factory.create(prizeExchangePresenterMembersInjector, provideContractViewProvider);

        this.prizeExchangeActivityMembersInjector =
            PrizeExchangeActivity_MembersInjector.create(prizeExchangePresenterProvider);

        }

        private DaggerPrizeExchangeComponent(Builder builder) {
            initialize(builder);
        }

        /**
         * Delegates to the activity injector, which supplies the presenter provider to the
         * activity.
         */
        @Override
        public void inject(PrizeExchangeActivity prizeExchangeActivity) {
            prizeExchangeActivityMembersInjector.injectMembers(prizeExchangeActivity);
        }

        public static final class Builder {
            private PrizeExchangePresenterModule prizeExchangePresenterModule;

            private AppComponent appComponent;

            private Builder() {}

            /**
             * Both inputs are required: a missing presenter module or AppComponent fails here with
             * an IllegalStateException naming the class, before any provider is built.
             */
            public PrizeExchangeComponent build() {
                if (prizeExchangePresenterModule == null) {
                    throw new IllegalStateException(
                        PrizeExchangePresenterModule.class.getCanonicalName() + " must be set");
                }
                if (appComponent == null) {
                    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
                }
                return new DaggerPrizeExchangeComponent(this);
            }

            /**
             * The setters reject null at once through checkNotNull and return the builder for
             * chaining.
             */
            public Builder prizeExchangePresenterModule(PrizeExchangePresenterModule prizeExchangePresenterModule) {
                this.prizeExchangePresenterModule = Preconditions.checkNotNull(prizeExchangePresenterModule);
                return this;
            }

            public Builder appComponent(AppComponent appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }
            }
}
