/*
 * Builds the dependency graph for the DW02 device screen and injects its activity. The Builder
 * needs both an AppComponent and a DeviceDW02PresenterModule. initialize then chains providers in
 * a fixed order: the app-level application and service manager, the repository, the presenter
 * members injector, the presenter factory and finally the activity injector. inject runs only that
 * last injector, which sets the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceDW02Component implements DeviceDW02Component {
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<DeviceDW02Activity> deviceDW02ActivityMembersInjector;
    private MembersInjector<DeviceDW02Presenter> deviceDW02PresenterMembersInjector;
    private Provider<DeviceDW02Presenter> deviceDW02PresenterProvider;
    private Provider<DeviceDW02Contract.View> provideExchangeContractViewProvider;
    private Provider<ServiceManager> serviceManagerProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private DeviceDW02PresenterModule deviceDW02PresenterModule;

        private Builder() {
        }

        public DeviceDW02Component build() {
            // The module is checked first, so when both inputs are missing the error names the
            // module. Either one missing throws IllegalStateException and no component is created.
            if (this.deviceDW02PresenterModule == null) {
                throw new IllegalStateException(DeviceDW02PresenterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerDeviceDW02Component(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder deviceDW02PresenterModule(DeviceDW02PresenterModule deviceDW02PresenterModule) {
            // The setters reject null at once, so the checks in build only catch a setter that was
            // never called.
            this.deviceDW02PresenterModule = Preconditions.checkNotNull(deviceDW02PresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private void initialize(final Builder builder) {
        // Adapts the AppComponent's application accessor into a Provider. The AppComponent is
        // copied from the builder once. The application is fetched on every get, which fails if
        // the AppComponent returns null.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Same adapter for the service manager, whose only use here is to feed the repository
        // factory below.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Order matters: each provider is created from ones assigned above it. Moving a line ahead
        // of its inputs would pass null into create.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.deviceDW02PresenterMembersInjector = DeviceDW02Presenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = DeviceDW02PresenterModule_ProvideExchangeContractViewFactory.create(builder.deviceDW02PresenterModule);
        // The presenter factory is stored without any caching wrapper, so each get goes straight
        // to it.
        this.deviceDW02PresenterProvider = DeviceDW02Presenter_Factory.create(this.deviceDW02PresenterMembersInjector, this.provideExchangeContractViewProvider);
        this.deviceDW02ActivityMembersInjector = DeviceDW02Activity_MembersInjector.create(this.deviceDW02PresenterProvider);
    }

    private DaggerDeviceDW02Component(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DeviceDW02Activity activity) {
        this.deviceDW02ActivityMembersInjector.injectMembers(activity);
    }
}
