/*
 * Builds the object graph that gives a QuPuEditActivity its presenter. A builder collects the
 * app-wide AppComponent and the presenter module, then the constructor wires provider objects in
 * one pass. Application and ServiceManager are fetched from AppComponent on each get. The service
 * manager feeds the BaseDynamicRepository factory, and the presenter factory combines a members
 * injector (application plus repository) with the view supplied by the module. The providers are
 * assigned only in initialize; after that, inject only reads them.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQuPuEditComponent implements QuPuEditComponent {

    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<QuPuEditPresenter> quPuEditPresenterMembersInjector;
    private Provider<QuPuEditContract.View> provideExchangeContractViewProvider;
    private Provider<QuPuEditPresenter> quPuEditPresenterProvider;
    private MembersInjector<QuPuEditActivity> quPuEditActivityMembersInjector;

    /**
     * The builder needs both appComponent and quPuEditPresenterModule set before build succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once from the constructor, and the order matters because each provider is built from
     * ones assigned above it. For example, the repository factory needs serviceManagerProvider,
     * and the presenter factory needs the members injector and the view provider.
     */
    private void initialize(final Builder builder) {

        this.ApplicationProvider = new Factory<Application>() {
            // Copied from the builder when this provider is created; each get call asks this
            // AppComponent again instead of caching the result.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Preconditions.checkNotNull turns a null from the parent component into a
                // NullPointerException with this message, so null is never injected.
                return
                        Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return
                        Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The repository gets the service manager only through its provider, so
        // AppComponent.serviceManager() is called when a repository is built, not at this line.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);

        // Sets Application and the repository on presenter fields after the presenter is
        // constructed.
        this.quPuEditPresenterMembersInjector = QuPuEditPresenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider);

        // The view comes from the module, which holds the fragment the activity passed in.
        this.provideExchangeContractViewProvider = QuPuEditPresenterModule_ProvideExchangeContractViewFactory.create(builder.quPuEditPresenterModule);

        this.quPuEditPresenterProvider = QuPuEditPresenter_Factory.create(this.quPuEditPresenterMembersInjector, this.provideExchangeContractViewProvider);

        this.quPuEditActivityMembersInjector = QuPuEditActivity_MembersInjector.create(this.quPuEditPresenterProvider);
    }

    private DaggerQuPuEditComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(QuPuEditActivity quPuEditActivity) {
        // Delegates to the activity injector, which sets the activity's presenter from
        // quPuEditPresenterProvider.
        quPuEditActivityMembersInjector.injectMembers(quPuEditActivity);
    }

    public static final class Builder {
        private QuPuEditPresenterModule quPuEditPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing dependency, so a builder with either
         * part unset never yields a component.
         */
        public QuPuEditComponent build() {
            if (quPuEditPresenterModule == null) {
                throw new IllegalStateException(QuPuEditPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerQuPuEditComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once, so build only has to catch values that were never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder quPuEditPresenterModule(QuPuEditPresenterModule quPuEditPresenterModule) {
            this.quPuEditPresenterModule = Preconditions.checkNotNull(quPuEditPresenterModule);
            return this;
        }
    }
}
