/*
 * Dagger component implementation that wires the presenter for a LookVideoActivity. initialize
 * builds a chain of providers once. Application and ServiceManager come from the AppComponent, the
 * ServiceManager feeds a BaseDynamicRepository factory, and the Application and repository
 * providers then feed the presenter's members injector. The view comes from
 * LookVideoPresenterModule, and inject hands the activity a presenter from this chain. Instances
 * can only be made through Builder, which requires both the module and the AppComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLookVideoComponent implements LookVideoComponent {
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<LookVideoPresenter> lookVideoPresenterMembersInjector;
    private Provider<LookVideoContract.View> provideExchangeContractViewProvider;
    private Provider<LookVideoPresenter> lookVideoPresenterProvider;
    private MembersInjector<LookVideoActivity> lookVideoActivityMembersInjector;

    private DaggerLookVideoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created after the providers it is given, because the create calls take them
     * as arguments. If two of these assignments were swapped, a factory would receive a field that
     * is still null.
     */
    private void initialize(final Builder builder) {
        // These anonymous providers read the AppComponent on each get(), not during initialize. A
        // null returned by the AppComponent therefore throws only when a presenter is actually
        // built.
        ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        lookVideoPresenterMembersInjector = LookVideoPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        provideExchangeContractViewProvider =
                LookVideoPresenterModule_ProvideExchangeContractViewFactory.create(builder.lookVideoPresenterModule);
        // The provider is stored exactly as LookVideoPresenter_Factory.create returns it, with no
        // caching wrapper added here.
        this.lookVideoPresenterProvider = LookVideoPresenter_Factory.create(lookVideoPresenterMembersInjector, provideExchangeContractViewProvider);
        this.lookVideoActivityMembersInjector = LookVideoActivity_MembersInjector.create(this.lookVideoPresenterProvider);
    }

    /**
     * Runs the activity's members injector, which takes a presenter from
     * lookVideoPresenterProvider and assigns it through the base activity injector.
     */
    @Override
    public void inject(LookVideoActivity lookVideoActivity) {
        lookVideoActivityMembersInjector.injectMembers(lookVideoActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LookVideoPresenterModule lookVideoPresenterModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent. If both are missing, the error therefore
         * names LookVideoPresenterModule.
         */
        public LookVideoComponent build() {
            if (lookVideoPresenterModule == null) {
                throw new IllegalStateException(LookVideoPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLookVideoComponent(this);
        }

        /**
         * A null argument is rejected here, when it is set. Never calling the setter at all is
         * caught later by build().
         */
        public Builder lookVideoPresenterModule(LookVideoPresenterModule lookVideoPresenterModule) {
            this.lookVideoPresenterModule = Preconditions.checkNotNull(lookVideoPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
