/*
 * Dagger component that wires the device-hint screen. The builder collects an app-level component
 * and a presenter module, and initialize chains them into providers that end in an activity
 * members injector. The application and service manager come from the app component, and the
 * repository is built from the service manager. The presenter factory combines the module's view
 * with a members injector for the application and repository. inject then hands the activity a
 * presenter through that chain.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUnDeviceHintComponent implements UnDeviceHintComponent {
    private MembersInjector<UnDeviceHintActivity> unDeviceHintActivityMembersInjector;
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<UnDeviceHintPresenter> unDeviceHintPresenterMembersInjector;
    private Provider<UnDeviceHintContract.View> provideExchangeContractViewProvider;
    private Provider<UnDeviceHintPresenter> unDeviceHintPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is built from providers created on earlier lines. Moving a
     * line up would pass a still-null field into a factory.
     */
    private void initialize(Builder mBuilder) {
        // Reads the application from the app component on every get and throws a
        // NullPointerException if that component method returns null.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = mBuilder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = mBuilder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.unDeviceHintPresenterMembersInjector = UnDeviceHintPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        provideExchangeContractViewProvider = UnDeviceHintPresenterModule_ProvideExchangeContractViewFactory.create(mBuilder.unDeviceHintPresenterModule);
        // The presenter factory pairs a view lookup with the members injector for every presenter
        // it makes.
        unDeviceHintPresenterProvider = UnDeviceHintPresenter_Factory.create(unDeviceHintPresenterMembersInjector, provideExchangeContractViewProvider);
        this.unDeviceHintActivityMembersInjector = UnDeviceHintActivity_MembersInjector.create(unDeviceHintPresenterProvider);
    }

    private DaggerUnDeviceHintComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(UnDeviceHintActivity instance) {
        unDeviceHintActivityMembersInjector.injectMembers(instance);
    }

    public static final class Builder {
        private UnDeviceHintPresenterModule unDeviceHintPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required. A missing one fails here with an IllegalStateException,
         * not later during injection.
         */
        public UnDeviceHintComponent build() {
            if (unDeviceHintPresenterModule == null) {
                throw new IllegalStateException(UnDeviceHintPresenterModule
                        .class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUnDeviceHintComponent(this);
        }

        public Builder unDeviceHintPresenterModule(UnDeviceHintPresenterModule unDeviceHintPresenterModule) {
            // A null argument is rejected at once with a NullPointerException, so the checks in
            // build only catch setters that were never called.
            this.unDeviceHintPresenterModule = Preconditions.checkNotNull(unDeviceHintPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
