/*
 * Builds the object graph that supplies a DeviceFeedBackPresenter to DeviceFeedBackActivity. The
 * Builder collects an AppComponent and a DeviceFeedBackPresenterModule, and build refuses to go on
 * without both. The constructor then runs initialize once to chain the providers. The Application
 * and ServiceManager come from AppComponent, the repository is built from the ServiceManager, and
 * the presenter factory combines its members injector with the view from the module. The activity
 * injector wraps that factory, and inject simply hands the activity to it.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceFeedBackComponent implements DeviceFeedBackComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<DeviceFeedBackActivity> deviceFeedBackActivityMembersInjector;
    private MembersInjector<DeviceFeedBackPresenter> deviceFeedBackPresenterMembersInjector;
    private Provider<DeviceFeedBackPresenter> deviceFeedBackPresenterProvider;
    private Provider<DeviceFeedBackContract.View> provideExchangeContractViewProvider;
    private Provider<ServiceManager> serviceManagerProvider;

    public static Builder builder() {
        return new Builder();
    }
    private DaggerDeviceFeedBackComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(DeviceFeedBackActivity activity) {
        deviceFeedBackActivityMembersInjector.injectMembers(activity);
    }

    
    /**
     * Order matters because each create call captures the provider assigned just before it. Moving
     * a line above its inputs would pass a null provider into the chain.
     */
    private void initialize(final Builder builder) {
        // Each get asks AppComponent again rather than caching the result. A null return throws a
        // NullPointerException carrying the message below.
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
        // The repository provider depends only on the ServiceManager provider, so the repository
        // reaches the service layer through AppComponent.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.deviceFeedBackPresenterMembersInjector = DeviceFeedBackPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = DeviceFeedBackPresenterModule_ProvideExchangeContractViewFactory.create(builder.deviceFeedBackPresenterModule);
        // The presenter gets its view from the module provider. Its members injector fills in the
        // Application and the repository.
        this.deviceFeedBackPresenterProvider = DeviceFeedBackPresenter_Factory.create(deviceFeedBackPresenterMembersInjector, provideExchangeContractViewProvider);
        this.deviceFeedBackActivityMembersInjector = DeviceFeedBackActivity_MembersInjector.create(deviceFeedBackPresenterProvider);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DeviceFeedBackPresenterModule deviceFeedBackPresenterModule;

        private Builder() {
        }

    
        /**
         * The module is checked before appComponent, so when both are missing the exception names
         * the module.
         */
        public DeviceFeedBackComponent build() {
            if (deviceFeedBackPresenterModule == null) {
                throw new IllegalStateException(DeviceFeedBackPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDeviceFeedBackComponent(this);
        }

    
        public Builder deviceFeedBackPresenterModule(DeviceFeedBackPresenterModule deviceFeedBackPresenterModule) {
            // Setters reject null at once, so build's null checks only catch setters that were
            // never called.
            this.deviceFeedBackPresenterModule = Preconditions.checkNotNull(deviceFeedBackPresenterModule);
            return this;
        }

    
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
