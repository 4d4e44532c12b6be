/*
 * Builds FnPresenter for FnActivity from objects held by AppComponent and from the view given by
 * FnPresenterModule. The Builder requires both before it builds, and initialize then links the
 * providers in dependency order: the Application and ServiceManager from AppComponent, a
 * BaseDynamicRepository made from the ServiceManager, and then the presenter made from its members
 * injector and the contract view. inject passes the presenter provider to the activity's members
 * injector.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFnComponent implements FnComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<FnPresenter> fnPresenterMembersInjector;

    private Provider<FnContract.View> provideExchangeContractViewProvider;

    private Provider<FnPresenter> fnPresenterProvider;

    private MembersInjector<FnActivity> fnActivityMembersInjector;

    private DaggerFnComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Reads the Application from AppComponent on each get, and a null result throws
        // NullPointerException with the given message.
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
        // The repository takes its ServiceManager from the provider set up just above, so that
        // provider has to exist first.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // Gives the presenter's member injection the Application and repository providers.
        this.fnPresenterMembersInjector = FnPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        // The contract view comes from the module instance passed to the Builder.
        this.provideExchangeContractViewProvider = FnPresenterModule_ProvideExchangeContractViewFactory.create(builder.fnPresenterModule);
        // Each create call takes providers made earlier in this method, so reordering these lines
        // would pass null dependencies.
        this.fnPresenterProvider = FnPresenter_Factory.create(fnPresenterMembersInjector, provideExchangeContractViewProvider);
        this.fnActivityMembersInjector = FnActivity_MembersInjector.create(fnPresenterProvider);
    }

    @Override
    public void inject(FnActivity fnActivity) {
        fnActivityMembersInjector.injectMembers(fnActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private FnPresenterModule fnPresenterModule;

        private Builder() {

        }

        /**
         * Each requirement left unset throws IllegalStateException naming the missing class.
         */
        public FnComponent build() {
            if (fnPresenterModule == null) {
                throw new IllegalStateException(FnPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFnComponent(this);
        }

        /**
         * Null is rejected here at once rather than later in build.
         */
        public Builder fnPresenterModule(FnPresenterModule fnPresenterModule) {
            this.fnPresenterModule = Preconditions.checkNotNull(fnPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
