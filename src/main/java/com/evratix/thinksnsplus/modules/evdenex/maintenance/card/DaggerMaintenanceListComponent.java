/*
 * Wires the maintenance list screen. An AppComponent supplies the Application and ServiceManager,
 * and the ServiceManager feeds a BaseDynamicRepository factory; those two go into the presenter's
 * members injector. The module supplies the fragment as the contract view, the presenter factory
 * builds a presenter around it, and the fragment injector stores that presenter in the fragment. A
 * Builder must receive both the AppComponent and the module before build. initialize then creates
 * every provider once, and inject runs the chain for one fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaintenanceListComponent implements MaintenanceListComponent {
    private MembersInjector<MaintenanceListFragment> maintenanceListFragmentMembersInjector;

    private Provider<MaintenanceListContract.View> provideExchangeContractViewProvider;

    private Provider<MaintenanceListPresenter> maintenanceListPresenterProvider;

    private MembersInjector<MaintenanceListPresenter> maintenanceListPresenterMembersInjector;

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private DaggerMaintenanceListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is passed into the next factory when that factory is created,
     * so building one before its inputs would hand it a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Adapts the AppComponent method to a Provider; a null from that method becomes a
        // NullPointerException carrying the message below instead of being injected.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.maintenanceListPresenterMembersInjector = MaintenanceListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideExchangeContractViewProvider = MaintenanceListPresenterModule_ProvideExchangeContractViewFactory.create(builder.maintenanceListPresenterModule);

        // The presenter provider needs both the members injector and the view provider created
        // just above.
        this.maintenanceListPresenterProvider = MaintenanceListPresenter_Factory.create(maintenanceListPresenterMembersInjector, provideExchangeContractViewProvider);

        this.maintenanceListFragmentMembersInjector = MaintenanceListFragment_MembersInjector.create(maintenanceListPresenterProvider);
    }

    @Override
    public void inject(MaintenanceListFragment fragment) {
        // Each call asks the presenter provider for a presenter; with the factory used here, that
        // builds a fresh presenter for each injected fragment.
        maintenanceListFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private MaintenanceListPresenterModule maintenanceListPresenterModule;

        private Builder() {
        }

        public MaintenanceListComponent build() {
            // Both parts are required; when both are missing, the module is the one reported.
            if (maintenanceListPresenterModule == null) {
                throw new IllegalStateException(MaintenanceListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMaintenanceListComponent(this);
        }

        public Builder maintenanceListPresenterModule(MaintenanceListPresenterModule maintenanceListPresenterModule) {
            // A null argument is rejected here, when it is set, instead of at build.
            this.maintenanceListPresenterModule = Preconditions.checkNotNull(maintenanceListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
