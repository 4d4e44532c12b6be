/*
 * Wires the dependency graph for the confirm-address screen. It takes the application and service
 * manager from the parent AppComponent and builds a dynamic repository from the service manager.
 * It then builds a SureAddressPresenter from the view held by SureAddressPresenterModule and
 * injects that presenter into SureAddressActivity. All providers are created once in initialize,
 * each from the ones assigned before it, so the order of the assignments must be kept.
 * Builder.build requires both the module and the AppComponent, and inject is the only operation
 * the component exposes.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSureAddressComponent implements SureAddressComponent {
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<SureAddressPresenter> sureAddressPresenterMembersInjector;

    private Provider<SureAddressContract.View> provideExchangeContractViewProvider;

    private Provider<SureAddressPresenter> sureAddressPresenterProvider;

    private MembersInjector<SureAddressActivity> sureAddressActivityMembersInjector;

    private DaggerSureAddressComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // This anonymous factory keeps its own reference to the builder's AppComponent and calls
        // Application() on every get, rejecting a null result.
        this.applicationProvider = new Factory<Application>() {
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

        // The repository factory takes serviceManagerProvider, so that field must be assigned
        // first; swapping the two assignments would pass null into create.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The presenter's members injector needs both the application provider and the repository
        // provider built above.
        this.sureAddressPresenterMembersInjector = SureAddressPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);


        // The view comes from the module instance given to the builder, and its factory throws if
        // the module returns null.
        this.provideExchangeContractViewProvider = SureAddressPresenterModule_ProvideExchangeContractViewFactory.create(builder.sureAddressPresenterModule);

        // The presenter factory combines constructor injection of the view with the members
        // injector, so each get returns a fully injected presenter.
        this.sureAddressPresenterProvider = SureAddressPresenter_Factory.create(sureAddressPresenterMembersInjector, provideExchangeContractViewProvider);

        // No scoping wraps sureAddressPresenterProvider, so each activity passed to inject gets a
        // newly built presenter.
        this.sureAddressActivityMembersInjector = SureAddressActivity_MembersInjector.create(sureAddressPresenterProvider);

    }

    @Override
    public void inject(SureAddressActivity activity) {
        sureAddressActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SureAddressPresenterModule sureAddressPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public SureAddressComponent build() {
            // The module is checked before the AppComponent, so when both are missing the error
            // names the module.
            if (sureAddressPresenterModule == null) {
                throw new IllegalStateException(SureAddressPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSureAddressComponent(this);
        }

        public Builder sureAddressPresenterModule(SureAddressPresenterModule sureAddressPresenterModule) {
            // The setters reject null at once through Preconditions.checkNotNull, so a null
            // argument fails at the setter call rather than later during injection.
            this.sureAddressPresenterModule = Preconditions.checkNotNull(sureAddressPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
