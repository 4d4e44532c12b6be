/*
 * Builds the object graph for the cancel-agreement screen. The Builder collects an AppComponent
 * and a DeleteAgreementPresenterModule, and build refuses to go on unless both are set. The
 * constructor wires every provider once, in initialize. inject hands the activity to a members
 * injector, which pulls a presenter from a chain of providers: Application and ServiceManager come
 * from the AppComponent, the repository is made from the ServiceManager, and the View comes from
 * the module. The presenter provider keeps no instance, so each request builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeleteAgreementComponent implements DeleteAgreementComponent {
    private MembersInjector<DeleteAgreementActivity> deleteAgreementActivityMembersInjector;

    private MembersInjector<DeleteAgreementPresenter> deleteAgreementPresenterMembersInjector;

    private Provider<DeleteAgreementPresenter> deleteAgreementPresenterProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DeleteAgreementContract.View> provideExchangeContractViewProvider;

    private DaggerDeleteAgreementComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: each create call receives providers assigned above it. For
     * example, the repository factory needs serviceManagerProvider already set, and the presenter
     * factory needs both the presenter injector and the view provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.ApplicationProvider =
                new Factory<Application>() {
                    // Captures the builder's AppComponent when initialize runs, so later calls on
                    // the builder do not change what this provider reads.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Asks the AppComponent on every get and throws NullPointerException with
                        // this message if it returns null. The ServiceManager provider below does
                        // the same.
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The presenter's members injector supplies the Application context and the repository
        // after construction. The View is instead passed to the constructor through the module's
        // provider.
        this.deleteAgreementPresenterMembersInjector =
                DeleteAgreementPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider =
                DeleteAgreementPresenterModule_ProvideExchangeContractViewFactory.create(builder.deleteAgreementPresenterModule);
        this.deleteAgreementPresenterProvider =
                DeleteAgreementPresenter_Factory.create(
                        deleteAgreementPresenterMembersInjector, provideExchangeContractViewProvider);
        this.deleteAgreementActivityMembersInjector =
                DeleteAgreementActivity_MembersInjector.create(deleteAgreementPresenterProvider);
    }



    /**
     * Every call runs the activity injector, which asks the presenter provider again, so each
     * injected activity gets its own presenter.
     */
    @Override
    public void inject(DeleteAgreementActivity withdrawActivity) {
        deleteAgreementActivityMembersInjector.injectMembers(withdrawActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private DeleteAgreementPresenterModule deleteAgreementPresenterModule;

        private Builder() {
        }


        /**
         * The module is checked before appComponent, so when neither is set the exception names
         * the module.
         */
        public DeleteAgreementComponent build() {
            if (deleteAgreementPresenterModule == null) {
                throw new IllegalStateException(
                        DeleteAgreementPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDeleteAgreementComponent(this);
        }

        public Builder deleteAgreementPresenterModule(
                DeleteAgreementPresenterModule deleteAgreementPresenterModule) {
            // A null argument is rejected here, when it is set, with NullPointerException rather
            // than later in build.
            this.deleteAgreementPresenterModule = Preconditions.checkNotNull(deleteAgreementPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
