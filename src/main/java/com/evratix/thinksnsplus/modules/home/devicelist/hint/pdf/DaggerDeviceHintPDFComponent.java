/*
 * Builds the object graph for the device-hint PDF screen from an AppComponent and a
 * DeviceHintPDFPresenterModule, then uses it to inject the activity. initialize wires a chain of
 * providers once. Application and ServiceManager come from the AppComponent, and the repository is
 * made from the ServiceManager. The presenter's members injector is made from the Application and
 * the repository, and the presenter provider from that injector plus the module's view. inject
 * passes the activity to its members injector, which builds a new presenter through this chain.
 * Builder.build refuses to construct the component until both dependencies are set.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceHintPDFComponent implements DeviceHintPDFComponent {
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<DeviceHintPDFActivity> deviceHintPDFActivityMembersInjector;

    private MembersInjector<DeviceHintPDFPresenter> deviceHintPDFPresenterMembersInjector;

    private Provider<DeviceHintPDFPresenter> deviceHintPDFPresenterProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DeviceHintPDFContract.View> provideExchangeContractViewProvider;

    private DaggerDeviceHintPDFComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get asks the AppComponent again and caches nothing here; a null result becomes a
        // NullPointerException carrying this message.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Must come after serviceManagerProvider is assigned, because create receives the field's
        // current value. Each later assignment likewise depends on the fields set before it.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.deviceHintPDFPresenterMembersInjector = DeviceHintPDFPresenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider);
        // Reads the module straight from the builder; build has already checked that it is not
        // null.
        this.provideExchangeContractViewProvider = DeviceHintPDFPresenterModule_ProvideExchangeContractViewFactory.create(builder.deviceHintPDFPresenterModule);
        this.deviceHintPDFPresenterProvider = DeviceHintPDFPresenter_Factory.create(this.deviceHintPDFPresenterMembersInjector, this.provideExchangeContractViewProvider);
        // The activity injector is the end of the chain and holds only the presenter provider.
        this.deviceHintPDFActivityMembersInjector = DeviceHintPDFActivity_MembersInjector.create(this.deviceHintPDFPresenterProvider);
    }

    /**
     * Sets the activity's presenter field; each call builds a new presenter through
     * DeviceHintPDFPresenter_Factory.
     */
    public void inject(DeviceHintPDFActivity activity) {
        this.deviceHintPDFActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private DeviceHintPDFPresenterModule deviceHintPDFPresenterModule;

        private Builder() {
        }

        public DeviceHintPDFComponent build() {
            // The module is checked before the AppComponent, so when both are missing the error
            // names the module.
            if (this.deviceHintPDFPresenterModule == null) {
                throw new IllegalStateException(DeviceHintPDFPresenterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerDeviceHintPDFComponent(this);
            }
        }

        /**
         * Rejects null at once and returns the builder for chaining; calling a setter twice keeps
         * the last value.
         */
        public Builder deviceHintPDFPresenterModule(DeviceHintPDFPresenterModule deviceHintPDFPresenterModule) {
            this.deviceHintPDFPresenterModule = Preconditions.checkNotNull(deviceHintPDFPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
