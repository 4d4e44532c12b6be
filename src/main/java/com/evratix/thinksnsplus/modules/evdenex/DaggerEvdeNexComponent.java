/*
 * Builds the object graph that gives an EvdeNexFragment its presenter. Builder collects an
 * AppComponent and an EvdeNexPresenterModule, and build() checks that both are set. The
 * constructor then runs initialize() once to chain the providers. The application and service
 * manager come from the AppComponent, the two repositories are made from the service manager, and
 * the presenter factory combines the presenter's members injector with the view taken from the
 * module. inject() walks that finished chain on each call.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires EvdeNexFragment to its presenter. The views and repositories come from an AppComponent and
 * a EvdeNexPresenterModule, and Builder requires both before build() succeeds.
 */
public final class DaggerEvdeNexComponent implements EvdeNexComponent {

    /**
     * Last link of the chain. It is built over evdeNexPresenterProvider, and inject() delegates to
     * it.
     */
    private MembersInjector<EvdeNexFragment> evdeNexFragmentMembersInjector;
    /**
     * Despite the field's name, this supplies the EvdeNexContract.View from the builder's
     * EvdeNexPresenterModule and is passed to the presenter factory.
     */
    private Provider<EvdeNexContract.View> providePurchaseHistoryContractViewProvider;
    private Provider<UpLoadRepository> upLoadRepositoryProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<EvdeNexPresenter> evdeNexPresenterProvider;
    /**
     * Fills the presenter's members from the application provider and both repository providers.
     * It is handed to EvdeNexPresenter_Factory rather than called directly here.
     */
    private MembersInjector<EvdeNexPresenter> evdeNexPresenterMembersInjector;

    /**
     * Private, so a component can only be created through Builder.build() after its two null
     * checks pass.
     */
    private DaggerEvdeNexComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created before anything that takes them. serviceManagerProvider must exist
     * before both repository factories, and the presenter's members injector and view provider
     * must exist before EvdeNexPresenter_Factory.create.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider = new Factory<Application>() {
            // Reads builder.appComponent once, when the provider is created, so the provider keeps
            // the AppComponent that was set before build().
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // A null from the AppComponent fails here with a NullPointerException carrying
                // this message, rather than being passed on to the presenter.
                return Preconditions.checkNotNull(appComponent.Application(),"Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),"Cannot return null from a non-@Nullable component method");
            }
        };
        // Both repository factories are handed the same serviceManagerProvider, which is why that
        // provider has to be assigned above these two lines.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
        this.evdeNexPresenterMembersInjector =
                EvdeNexPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);
        this.providePurchaseHistoryContractViewProvider =
                EvdeNexPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.evdeNexPresenterModule);
        this.evdeNexPresenterProvider =
                EvdeNexPresenter_Factory.create(evdeNexPresenterMembersInjector, providePurchaseHistoryContractViewProvider);
        this.evdeNexFragmentMembersInjector = EvdeNexFragment_MembersInjector.create(evdeNexPresenterProvider);
    }

    /**
     * Each call asks evdeNexPresenterProvider for a presenter and assigns it to the fragment.
     * Calling it again reassigns the field.
     */
    @Override
    public void inject(EvdeNexFragment EvdeNexFragment) {
        evdeNexFragmentMembersInjector.injectMembers(EvdeNexFragment);
    }

    public static final class Builder {
        private EvdeNexPresenterModule evdeNexPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public EvdeNexComponent build() {
            // The checks run in this order, so when both values are unset the module error is the
            // one reported.
            if (evdeNexPresenterModule == null) {
                throw new IllegalStateException(EvdeNexPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEvdeNexComponent(this);
        }

        public Builder evdeNexPresenterModule(EvdeNexPresenterModule evdeNexPresenterModule) {
            // Null is rejected at the setter, so build() can only fail for a setter that was never
            // called.
            this.evdeNexPresenterModule = Preconditions.checkNotNull(evdeNexPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
