/*
 * Wires the maintenance message screen together. A Builder collects the app-wide AppComponent and
 * the module that holds the view. initialize chains providers from them, and inject hands the
 * presenter provider to the activity injector. Data flows from AppComponent's Application and
 * ServiceManager into the two repositories, then joins the view to form a freshly built presenter.
 * build must succeed before inject can be called, because the providers exist only after
 * initialize runs.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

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

public final class DaggerMaintenanceMessageComponent implements MaintenanceMessageComponent {
    /**
     * Each provider below is assigned once in initialize and is never reassigned; the presenter
     * chain reads them through the factories that captured them.
     */
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<UpLoadRepository> upLoadRepositoryProvider;
    private MembersInjector<MaintenanceMessagePresenter> maintenanceMessagePresenterMembersInjector;
    private Provider<MaintenanceMessageContract.View> provideExchangeContractViewProvider;
    private Provider<MaintenanceMessagePresenter> maintenanceMessagePresenterProvider;
    private MembersInjector<MaintenanceMessageActivity> maintenanceMessageActivityMembersInjector;
    private Provider<ServiceManager> serviceManagerProvider;

    private DaggerMaintenanceMessageComponent(Builder builder) {


        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run in dependency order. serviceManagerProvider must be set before the two
     * repository factories capture it, and the presenter injector and view provider must be set
     * before the presenter factory. Each factory keeps the reference it was given at creation and
     * would otherwise hold null.
     */
    private void initialize(final Builder builder) {

        // Calls appComponent.Application() on every get() rather than caching the result, and
        // turns a null result into a NullPointerException carrying the given message.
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

        // Both repositories are built from the same serviceManagerProvider.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

        this.maintenanceMessagePresenterMembersInjector = MaintenanceMessagePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider);

        // Reads builder.maintenanceMessagePresenterModule, which build has already checked is
        // non-null.
        this.provideExchangeContractViewProvider = MaintenanceMessagePresenterModule_ProvideExchangeContractViewFactory.create(builder.maintenanceMessagePresenterModule);

        this.maintenanceMessagePresenterProvider = MaintenanceMessagePresenter_Factory.create(maintenanceMessagePresenterMembersInjector, provideExchangeContractViewProvider);

        this.maintenanceMessageActivityMembersInjector = MaintenanceMessageActivity_MembersInjector.create(maintenanceMessagePresenterProvider);
    }

    @Override
    public void inject(MaintenanceMessageActivity MaintenanceMessageActivity) {
        maintenanceMessageActivityMembersInjector.injectMembers(MaintenanceMessageActivity);
    }


    public static final class Builder {
        private MaintenanceMessagePresenterModule maintenanceMessagePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required. For example, omitting appComponent makes build throw
         * IllegalStateException naming AppComponent's canonical class name, before any provider is
         * created.
         */
        public MaintenanceMessageComponent build() {
            if (maintenanceMessagePresenterModule == null) {
                throw new IllegalStateException(MaintenanceMessagePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMaintenanceMessageComponent(this);
        }

        /**
         * Passing null fails at once with a NullPointerException, rather than surfacing later in
         * build.
         */
        public Builder maintenanceMessagePresenterModule(MaintenanceMessagePresenterModule maintenanceMessagePresenterModule) {
            this.maintenanceMessagePresenterModule = Preconditions.checkNotNull(maintenanceMessagePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
