/*
 * Wires the object graph for the pending-pay screen. initialize() builds a chain of providers
 * once: the application and service manager come from the parent AppComponent, the repository is
 * built on the service manager, and the presenter is built from the module's view and then gets
 * its members injected. inject() hands the activity to the last injector in the chain, which sets
 * its presenter. The only way to get an instance is through the Builder, which requires both the
 * AppComponent and the presenter module before build().
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPendingPayComponent
    implements PendingPayComponent
{
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<PendingPayPresenter> pendingPayPresenterMembersInjector;

    private Provider<PendingPayContract.View> provideExchangeContractViewProvider;

    private Provider<PendingPayPresenter> pendingPayPresenterProvider;

    private MembersInjector<PendingPayActivity> pendingPayActivityMembersInjector;

    private DaggerPendingPayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Adapts the parent component's accessor to a Provider. Each get() calls the accessor
        // again, and a null result throws a NullPointerException with the message below.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                    appComponent.Application(),
                    "Cannot return null from a non-@Nullable component method");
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
        // Each provider below is built from providers assigned above it, so reordering these
        // assignments would pass null providers into the factories.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.pendingPayPresenterMembersInjector =
            PendingPayPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
        // The view comes from the PendingPayPresenterModule given to the builder.
        this.provideExchangeContractViewProvider =
            PendingPayPresenterModule_ProvideExchangeContractViewFactory.create(builder.pendingPayPresenterModule);
        this.pendingPayPresenterProvider =
            PendingPayPresenter_Factory.create(pendingPayPresenterMembersInjector, provideExchangeContractViewProvider);
        this.pendingPayActivityMembersInjector =
            PendingPayActivity_MembersInjector.create(pendingPayPresenterProvider);
    }

    /**
     * The presenter provider is a plain factory, so each inject call builds a new presenter
     * through the whole chain and nothing is cached here.
     */
    @Override
    public void inject(PendingPayActivity activity) {
        pendingPayActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PendingPayPresenterModule pendingPayPresenterModule;

        private Builder() {
        }

        /**
         * Both dependencies are required. The module is checked first, so when neither is set the
         * error names the module.
         */
        public PendingPayComponent build() {
            if (pendingPayPresenterModule == null) {
                throw new IllegalStateException(PendingPayPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPendingPayComponent(this);
        }

        /**
         * A null module is rejected here at once, so build() only has to detect values that were
         * never set.
         */
        public Builder pendingPayPresenterModule(PendingPayPresenterModule pendingPayPresenterModule) {
            this.pendingPayPresenterModule = Preconditions.checkNotNull(pendingPayPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
