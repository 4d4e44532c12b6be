/*
 * Builds the object graph for DynamicCommentTollActivity. The Builder collects an AppComponent and
 * a DynamicCommentTollPresenterModule, build() checks that both are set, and the constructor wires
 * every provider once in initialize(). Application and ServiceManager are read from the
 * AppComponent, and the repository is built over the ServiceManager. The presenter factory
 * combines the presenter members injector with the module's view. inject() hands an activity to an
 * injector that fills its presenter from that factory.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDynamicCommentTollComponent implements DynamicCommentTollComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<DynamicCommentTollActivity> dynamicCommentTollActivityMembersInjector;
    private MembersInjector<DynamicCommentTollPresenter> dynamicCommentTollPresenterMembersInjector;
    private Provider<DynamicCommentTollPresenter> dynamicCommentTollPresenterProvider;
    private Provider<DynamicCommentTollContract.View> provideDynamicCommentTollContractViewProvider;
    private Provider<ServiceManager> serviceManagerProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each factory takes providers that must already exist: the
     * ServiceManager provider comes before BaseDynamicRepository_Factory, and the presenter
     * members injector and view provider come before DynamicCommentTollPresenter_Factory.
     */
    private void initialize(final Builder builder) {
        // Captures builder.appComponent at construction but asks it for the Application on every
        // get(); a null result throws NullPointerException with the message below.
        Factory<Application> factoryA = new Factory<Application>() {
            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.ApplicationProvider = factoryA;
        Factory<ServiceManager> factoryA2 = new Factory<ServiceManager>() {
            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = factoryA2;
        // The repository provider is fed by the ServiceManager that the AppComponent supplies, so
        // the repository shares the app-wide ServiceManager.
        Factory<BaseDynamicRepository> factoryA3 = BaseDynamicRepository_Factory.create(factoryA2);
        this.baseDynamicRepositoryProvider = factoryA3;
        this.dynamicCommentTollPresenterMembersInjector = DynamicCommentTollPresenter_MembersInjector.create(this.ApplicationProvider, factoryA3);
        Factory<DynamicCommentTollContract.View> factoryProxyProvideDynamicCommentTollContractView = DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory.create(builder.dynamicCommentTollPresenterModule);
        this.provideDynamicCommentTollContractViewProvider = factoryProxyProvideDynamicCommentTollContractView;
        // No caching wrapper is applied, so every get() on this factory builds and injects a new
        // presenter.
        Factory<DynamicCommentTollPresenter> factoryCreate = DynamicCommentTollPresenter_Factory.create(this.dynamicCommentTollPresenterMembersInjector, factoryProxyProvideDynamicCommentTollContractView);
        this.dynamicCommentTollPresenterProvider = factoryCreate;
        this.dynamicCommentTollActivityMembersInjector = DynamicCommentTollActivity_MembersInjector.create(factoryCreate);
    }

    private DaggerDynamicCommentTollComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(DynamicCommentTollActivity dynamicCommentTollActivity) {
        this.dynamicCommentTollActivityMembersInjector.injectMembers(dynamicCommentTollActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DynamicCommentTollPresenterModule dynamicCommentTollPresenterModule;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the exception
         * names the module.
         */
        public DynamicCommentTollComponent build() {
            if (this.dynamicCommentTollPresenterModule == null) {
                throw new IllegalStateException(DynamicCommentTollPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent != null) {
                return new DaggerDynamicCommentTollComponent(this);
            }
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }

        public Builder dynamicCommentTollPresenterModule(DynamicCommentTollPresenterModule dynamicCommentTollPresenterModule) {
            this.dynamicCommentTollPresenterModule = Preconditions.checkNotNull(dynamicCommentTollPresenterModule);
            return this;
        }

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }
    }
}
