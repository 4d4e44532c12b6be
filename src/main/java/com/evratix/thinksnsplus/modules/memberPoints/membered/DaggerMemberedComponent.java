/*
 * Dagger component that builds the object graph behind MemberedActivity. The Builder takes an
 * AppComponent and a MemberedPresenterModule, and build refuses to continue until both are set.
 * initialize then chains providers in dependency order: the application and service manager come
 * from the AppComponent, the repository from the service manager, and the presenter from its
 * members injector plus the view from the module. inject hands the activity to the activity
 * members injector, which places a presenter from that chain into it.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberedComponent implements MemberedComponent {
    private Provider<MemberedContract.View> provideExchangeMemberContractViewProvider;
    private MembersInjector<MemberedPresenter> memberedPresenterMembersInjector;
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<MemberedPresenter> memberedPresenterProvider;
    private MembersInjector<com.evratix.thinksnsplus.modules.memberPoints.membered.MemberedActivity> memberedActivityMembersInjector;

    private DaggerMemberedComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get re-reads the application from the AppComponent rather than holding a cached
        // instance.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Checking the result turns a null from the parent component into a
                // NullPointerException with this message at the point of use.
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
        // The order of these assignments matters: each create call takes providers already
        // assigned above, and a provider still null at that point would break every later lookup.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.memberedPresenterMembersInjector = MemberedPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeMemberContractViewProvider = MemberedPresenterModule_ProvideExchangeMemberContractViewFactory.create(builder.memberedPresenterModule);
        // MemberedPresenter_Factory builds a new presenter on every get, so each injection yields
        // a fresh presenter tied to the module's view.
        this.memberedPresenterProvider = MemberedPresenter_Factory.create(memberedPresenterMembersInjector, provideExchangeMemberContractViewProvider);
        this.memberedActivityMembersInjector = MemberedActivity_MembersInjector.create(memberedPresenterProvider);
    }

    @Override
    public void inject(MemberedActivity activity) {
        memberedActivityMembersInjector.injectMembers(activity);
    }


    public static final class Builder {
        private MemberedPresenterModule memberedPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both checks run before construction, so a missing module or AppComponent fails here with
         * an IllegalStateException naming the missing type.
         */
        public MemberedComponent build() {
            if (memberedPresenterModule == null) {
                throw new IllegalStateException(
                        MemberedPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMemberedComponent(this);
        }

        public Builder memberedPresenterModule(MemberedPresenterModule memberedPresenterModule) {
            // Passing null fails at once, rather than later at build.
            this.memberedPresenterModule = Preconditions.checkNotNull(memberedPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
