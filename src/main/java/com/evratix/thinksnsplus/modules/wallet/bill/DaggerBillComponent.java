/*
 * Wires the bill screen: BillActivity gets a BillPresenter whose view comes from
 * BillPresenterModule and whose fields are filled with the Application, a BaseDynamicRepository, a
 * RechargeSuccessBeanGreenDaoImpl and a BillRepository. The Builder must be given both the module
 * and an AppComponent before build. initialize then chains providers: the Application and
 * ServiceManager from AppComponent feed the repository and DAO factories, those feed the
 * presenter, and the presenter feeds the activity injector that inject runs.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillComponent implements BillComponent {
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

    private Provider<BillRepository> billRepositoryProvider;

    private MembersInjector<BillPresenter> billPresenterMembersInjector;

    private Provider<BillPresenter> billPresenterProvider;

    private Provider<BillContract.View> provideBillContractViewProvider;

    private MembersInjector<BillActivity> billActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * dependencies are present.
     */
    private DaggerBillComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here, because each provider is built from ones assigned above it; moving a
     * line below its consumer would pass a null provider into a factory. Nothing is fetched at
     * this point, and values are produced only when a provider's get runs.
     */
    private void initialize(final Builder builder) {

        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // The AppComponent result is checked on every get, so a null Application fails
                // here with NullPointerException and this message instead of reaching the
                // presenter.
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

        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The no-op members injector means the DAO gets no field injection here; its only supplied
        // dependency is the Application provider.
        this.rechargeSuccessBeanGreenDaoImplProvider =
                RechargeSuccessBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);

        // Fills the presenter's injected fields from these four providers, separately from the
        // view it receives through BillPresenter_Factory below.
        this.billPresenterMembersInjector =
                BillPresenter_MembersInjector.create(
                        applicationProvider,
                        baseDynamicRepositoryProvider,
                        rechargeSuccessBeanGreenDaoImplProvider,
                        billRepositoryProvider);

        // The view comes from the module instance given to the Builder, so that module decides
        // which view the presenter talks to.
        this.provideBillContractViewProvider =
                BillPresenterModule_ProvideBillContractViewFactory.create(builder.billPresenterModule);

        this.billPresenterProvider =
                BillPresenter_Factory.create(
                        billPresenterMembersInjector, provideBillContractViewProvider);

        this.billActivityMembersInjector =
                BillActivity_MembersInjector.create(billPresenterProvider);
    }

    @Override
    public void inject(BillActivity billActivity) {
        // Sets the activity's injected fields, including a presenter obtained through
        // billPresenterProvider.
        billActivityMembersInjector.injectMembers(billActivity);
    }

    public static final class Builder {
        private BillPresenterModule billPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both dependencies are required, and a missing one fails here with IllegalStateException
         * naming its class, not later during injection.
         */
        public BillComponent build() {
            if (billPresenterModule == null) {
                throw new IllegalStateException(
                        BillPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBillComponent(this);
        }

        public Builder billPresenterModule(BillPresenterModule billPresenterModule) {
            // Null is rejected at once with NullPointerException, so build only has to catch
            // setters that were never called.
            this.billPresenterModule = Preconditions.checkNotNull(billPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
