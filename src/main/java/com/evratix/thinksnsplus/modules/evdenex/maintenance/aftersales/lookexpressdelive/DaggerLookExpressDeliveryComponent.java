package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the express info screen. It can only be created through Builder, which refuses to
 * build unless both the app component and the presenter module are set.
 */
public final class DaggerLookExpressDeliveryComponent implements LookExpressDeliveryComponent {
    private Provider<Application> applicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<LookExpressDeliveryContract.View> provideExchangeContractViewProvider;
    private MembersInjector<LookExpressDeliveryActivity> lookExpressDeliveryActivityMembersInjector;
    private MembersInjector<LookExpressDeliveryPresenter> lookExpressDeliveryPresenterMembersInjector;
    private Provider<LookExpressDeliveryPresenter> lookExpressDeliveryPresenterProvider;
    private Provider<ServiceManager> serviceManagerProvider;

    private DaggerLookExpressDeliveryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each provider is built from providers assigned above it: the service manager
     * comes before the repository, the repository before the presenter injector, and the presenter
     * provider before the activity injector.
     */
    private void initialize(final Builder builder) {
        // Each get() reads through to the app component on every call. A null from it throws
        // NullPointerException here instead of reaching the presenter.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.lookExpressDeliveryPresenterMembersInjector = LookExpressDeliveryPresenter_MembersInjector.create(this.applicationProvider, this.baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = LookExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory.create(builder.lookExpressDeliveryPresenterModule);
        // The presenter takes its view from the module and its application and repository fields
        // through the members injector.
        this.lookExpressDeliveryPresenterProvider = LookExpressDeliveryPresenter_Factory.create(this.lookExpressDeliveryPresenterMembersInjector, this.provideExchangeContractViewProvider);
        this.lookExpressDeliveryActivityMembersInjector = LookExpressDeliveryActivity_MembersInjector.create(this.lookExpressDeliveryPresenterProvider);
    }

    @Override
    public void inject(LookExpressDeliveryActivity lookExpressDeliveryActivity) {
        this.lookExpressDeliveryActivityMembersInjector.injectMembers(lookExpressDeliveryActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LookExpressDeliveryPresenterModule lookExpressDeliveryPresenterModule;

        private Builder() {
        }

        /**
         * The module is checked first, so when neither value is set the error names the module,
         * not the app component.
         */
        public LookExpressDeliveryComponent build() {
            if (this.lookExpressDeliveryPresenterModule == null) {
                throw new IllegalStateException(LookExpressDeliveryPresenterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerLookExpressDeliveryComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder lookExpressDeliveryPresenterModule(LookExpressDeliveryPresenterModule lookExpressDeliveryPresenterModule) {
            this.lookExpressDeliveryPresenterModule = Preconditions.checkNotNull(lookExpressDeliveryPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
