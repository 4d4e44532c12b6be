/*
 * Wires the speed screen's dependencies: a Builder collects a GlideSpeadPresenterModule and an
 * AppComponent, the constructor chains providers in initialize, and inject hands
 * GlideSpeadActivity a presenter built from those providers. The Application and ServiceManager
 * come from the AppComponent, the view comes from the module, and a repository is built over the
 * ServiceManager. The presenter provider is not wrapped in any cache here, so each get builds a
 * new presenter through GlideSpeadPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGlideSpeadComponent implements GlideSpeadComponent {
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<Application> ApplicationProvider;

    private MembersInjector<GlideSpeadPresenter> glideSpeadPresenterMembersInjector;

    private Provider<GlideSpeadContract.View> provideExchangeContractViewProvider;

    private Provider<GlideSpeadPresenter> glideSpeadPresenterProvider;

    private MembersInjector<GlideSpeadActivity> glideSpeadActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerGlideSpeadComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters: each assignment reads providers set by earlier ones, so the repository
     * provider must follow serviceManagerProvider and the activity injector must come last. Both
     * AppComponent-backed factories capture builder.appComponent once, and build() has already
     * rejected a null one.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider = new Factory<Application>() {

            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }

            @Override
            public Application get() {
                // If the AppComponent returns null, this throws a NullPointerException instead of
                // passing null on to the presenter.
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {

            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The presenter injector receives the Application and repository providers, while the view
        // reaches the constructor separately through the presenter factory below.
        this.glideSpeadPresenterMembersInjector = GlideSpeadPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = GlideSpeadPresenterModule_ProvideExchangeContractViewFactory.create(builder.glideSpeadPresenterModule);
        this.glideSpeadPresenterProvider = GlideSpeadPresenter_Factory.create(glideSpeadPresenterMembersInjector, provideExchangeContractViewProvider);
        this.glideSpeadActivityMembersInjector = GlideSpeadActivity_MembersInjector.create(glideSpeadPresenterProvider);
    }

    @Override
    public void inject(GlideSpeadActivity activity) {
        glideSpeadActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private GlideSpeadPresenterModule glideSpeadPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required; a Builder missing either throws IllegalStateException naming
         * the missing type, rather than building a component with a null dependency.
         */
        public GlideSpeadComponent build() {
            if (glideSpeadPresenterModule == null) {
                throw new IllegalStateException(GlideSpeadPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGlideSpeadComponent(this);
        }

        public Builder glideSpeadPresenterModule(GlideSpeadPresenterModule glideSpeadPresenterModule) {
            this.glideSpeadPresenterModule = Preconditions.checkNotNull(glideSpeadPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
