/*
 * Dagger component that wires an AwardrecordActivity to its presenter. The Builder must receive an
 * AwardrecordPresenterModule, the source of the contract view, and an AppComponent, the source of
 * the Application and ServiceManager, before build(). Construction runs initialize once. It links
 * AppComponent-backed providers into a repository factory, then the presenter's members injector,
 * the presenter factory and the activity's members injector. Each inject call runs only that last
 * injector, so the presenter is resolved through the whole chain at inject time.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAwardrecordComponent implements AwardrecordComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private MembersInjector<AwardrecordPresenter> awardrecordPresenterMembersInjector;
    private Provider<AwardrecordContract.View> provideAwardrecordContractViewProvider;
    private Provider<AwardrecordPresenter> awardrecordPresenterProvider;
    private MembersInjector<AwardrecordActivity> awardrecordActivityMembersInjector;

    private DaggerAwardrecordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // These adapters call the AppComponent on every get(), so the Application and
        // ServiceManager are looked up when needed, not captured here.
        this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(builder.appComponent);

        this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(builder.appComponent);

        // The repository factory takes the service manager provider as its input, so that field
        // has to be assigned first or the factory would receive null.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The presenter's members injector needs both the context provider and the repository
        // provider created above.
        this.awardrecordPresenterMembersInjector = AwardrecordPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideAwardrecordContractViewProvider = AwardrecordPresenterModule_ProvideAwardrecordContractViewFactory.create(builder.awardrecordPresenterModule);

        // The presenter factory joins construction from the module's view with member injection,
        // so it must come after both of its inputs exist.
        this.awardrecordPresenterProvider = AwardrecordPresenter_Factory.create(awardrecordPresenterMembersInjector, provideAwardrecordContractViewProvider);

        // Last link in the chain: the activity injector needs only the presenter provider.
        this.awardrecordActivityMembersInjector = AwardrecordActivity_MembersInjector.create(awardrecordPresenterProvider);
    }

    @Override
    public void inject(AwardrecordActivity activity) {
        awardrecordActivityMembersInjector.injectMembers(activity);
    }


    public static final class Builder {
        private AwardrecordPresenterModule awardrecordPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are mandatory. A missing one fails here with IllegalStateException naming
         * its class, rather than later during injection.
         */
        public AwardrecordComponent build() {
            if (awardrecordPresenterModule == null) {
                throw new IllegalStateException(AwardrecordPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAwardrecordComponent(this);
        }

        public Builder awardrecordPresenterModule(AwardrecordPresenterModule awardrecordPresenterModule) {
            // checkNotNull rejects null when the value is set, so build() only has to detect
            // values that were never set.
            this.awardrecordPresenterModule = Preconditions.checkNotNull(awardrecordPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the AppComponent's Application accessor to the Provider interface the factories
     * expect.
     */
    private static class com_evratix_thinksnsplus_base_AppComponent_Application implements Factory<Application> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null Application from the AppComponent raises NullPointerException with this
            // message instead of being injected.
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Factory<ServiceManager> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
