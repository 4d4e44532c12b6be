/*
 * Wires the integration-withdrawals screen: a builder takes a presenter module and an app-level
 * component, and initialize chains providers so that injecting the activity builds a presenter for
 * it. The app component supplies the Application and the ServiceManager, and the ServiceManager
 * feeds both repository factories. Those repositories and the Application go to the presenter's
 * members injector, while the module supplies the contract view that the presenter's constructor
 * takes. The providers are made once, in initialize, but each inject call asks the chain for a
 * presenter again. Both builder inputs must be set before build, or build throws.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntegrationWithdrawalsComponent implements IntegrationWithdrawalsComponent {
    /**
     * Each get reads the Application from the app component; a null from that component becomes a
     * NullPointerException carrying the message below.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<BillRepository> billRepositoryProvider;

    private MembersInjector<IntegrationWithdrawalsPresenter> integrationWithdrawalsPresenterMembersInjector;

    private Provider<IntegrationWithdrawalsContract.View> provideContractView$app_releaseProvider;

    private Provider<IntegrationWithdrawalsPresenter> integrationWithdrawalsPresenterProvider;

    private MembersInjector<IntegrationWithdrawalsActivity> integrationWithdrawalsActivityMembersInjector;

    private DaggerIntegrationWithdrawalsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {


        // The factory copies builder.appComponent into its own field when it is created, so it
        // still works after the builder is gone; the component method is called only when get
        // runs.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // create receives the field's current value, so serviceManagerProvider must be assigned
        // above these two lines; both repositories then draw on the same ServiceManager source.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);

        // The arguments go in the injector's parameter order: Application, base dynamic
        // repository, bill repository.
        this.integrationWithdrawalsPresenterMembersInjector =
                IntegrationWithdrawalsPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);

        this.provideContractView$app_releaseProvider =
                IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory.create(
                        builder.integrationWithdrawalsPresenterModule);

        // Needs both fields assigned just above, so this step must stay after them.
        this.integrationWithdrawalsPresenterProvider =
                IntegrationWithdrawalsPresenter_Factory.create(
                        integrationWithdrawalsPresenterMembersInjector, provideContractView$app_releaseProvider);

        // Assigned last because it wraps the presenter provider; inject reads only this field.
        this.integrationWithdrawalsActivityMembersInjector =
                IntegrationWithdrawalsActivity_MembersInjector.create(integrationWithdrawalsPresenterProvider);
    }

    @Override
    public void inject(IntegrationWithdrawalsActivity integrationWithdrawalsActivity) {
        // Each call builds a presenter through the provider chain and stores it on the activity; a
        // null activity makes the injector throw NullPointerException.
        integrationWithdrawalsActivityMembersInjector.injectMembers(integrationWithdrawalsActivity);
    }

    public static final class Builder {
        private IntegrationWithdrawalsPresenterModule integrationWithdrawalsPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if both inputs are missing the error names the presenter
         * module.
         */
        public IntegrationWithdrawalsComponent build() {
            if (integrationWithdrawalsPresenterModule == null) {
                throw new IllegalStateException(
                        IntegrationWithdrawalsPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIntegrationWithdrawalsComponent(this);
        }

        public Builder integrationWithdrawalsPresenterModule(IntegrationWithdrawalsPresenterModule integrationWithdrawalsPresenterModule) {
            // A null module is rejected here at once, not later in build.
            this.integrationWithdrawalsPresenterModule = Preconditions.checkNotNull(integrationWithdrawalsPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
