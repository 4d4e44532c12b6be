/*
 * Wires the objects for the final account-cancellation screen. The builder collects an
 * AppComponent and a DeleteFinallyPresenterModule, and build() rejects either one being missing.
 * The private constructor then runs initialize once, chaining providers. Application and
 * ServiceManager are pulled from the AppComponent on each request, the ServiceManager feeds a
 * BaseDynamicRepository factory, and both feed the presenter's members injector, while the module
 * supplies the view that the presenter constructor takes. inject hands the activity to a members
 * injector backed by DeleteFinallyPresenter_Factory, whose get builds a new presenter each time.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeleteFinallyComponent implements DeleteFinallyComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<DeleteFinallyActivity> deleteFinallyActivityMembersInjector;

    private MembersInjector<DeleteFinallyPresenter> deleteFinallyPresenterMembersInjector;

    private Provider<DeleteFinallyPresenter> deleteFinallyPresenterProvider;

    private Provider<DeleteFinallyContract.View> provideExchangeContractViewProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private DaggerDeleteFinallyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The anonymous factory copies builder.appComponent when it is created, so later builder
        // changes do not reach it; get() asks the AppComponent on every call and throws if
        // Application() returns null.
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
        // Each create call captures the provider field's current value, so the fields are assigned
        // in dependency order; moving this line above serviceManagerProvider would capture null.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.deleteFinallyPresenterMembersInjector = DeleteFinallyPresenter_MembersInjector.create(ApplicationProvider,
                baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = DeleteFinallyPresenterModule_ProvideExchangeContractViewFactory.create(
                builder.deleteFinallyPresenterModule);
        // Combines two sources: the view provider for the constructor argument, and the members
        // injector that sets context and repository after construction.
        this.deleteFinallyPresenterProvider = DeleteFinallyPresenter_Factory.create(deleteFinallyPresenterMembersInjector,
                provideExchangeContractViewProvider);
        this.deleteFinallyActivityMembersInjector = DeleteFinallyActivity_MembersInjector.create(deleteFinallyPresenterProvider);
    }

    /**
     * Fills the activity's presenter field through the members injector; a null activity makes it
     * throw before anything is set.
     */
    @Override
    public void inject(DeleteFinallyActivity deleteFinallyActivity) {
        deleteFinallyActivityMembersInjector.injectMembers(deleteFinallyActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private DeleteFinallyPresenterModule deleteFinallyPresenterModule;

        private Builder() {}

        public DeleteFinallyComponent build() {
            // The module is checked before appComponent, so when both are missing the message
            // names the module.
            if (deleteFinallyPresenterModule == null) {
                throw new IllegalStateException(DeleteFinallyPresenterModule.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DaggerDeleteFinallyComponent(this);
        }

        /**
         * Rejects null at once through checkNotNull and returns the builder so calls can chain.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder deleteFinallyPresenterModule(DeleteFinallyPresenterModule deleteFinallyPresenterModule) {
            this.deleteFinallyPresenterModule = Preconditions.checkNotNull(deleteFinallyPresenterModule);
            return this;
        }
    }
}
