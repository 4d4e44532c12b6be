/*
 * Dagger component implementation that supplies ShowCastMainActivity with its presenter. The
 * Builder requires both a ShowCastMainPresenterModule and an AppComponent. initialize then chains
 * providers once per component: Application and ServiceManager come from the AppComponent, and
 * ServiceManager feeds BaseDynamicRepository. Those two feed the presenter's members injector, the
 * module supplies the contract view, and the presenter factory combines injector and view. inject
 * hands the activity to a members injector that sets its presenter from that factory.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShowCastMainComponent implements ShowCastMainComponent {
    private Provider<ShowCastMainPresenter> showCastMainPresenterProvider;
    private Provider<ShowCastMainContract.View> provideExchangeContractViewProvider;
    private MembersInjector<ShowCastMainPresenter> showCastMainPresenterMembersInjector;
    private MembersInjector<ShowCastMainActivity> showCastMainActivityMembersInjector;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    /**
     * Private, so instances come only from Builder.build, which has already checked both
     * dependencies.
     */
    private DaggerShowCastMainComponent(Builder builder) {
        initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from ones assigned above it, so moving a line before
     * its inputs would pass null into a factory.
     */
    private void initialize(final Builder builder) {
        // These anonymous factories ask the AppComponent on every get() and turn a null result
        // into a NullPointerException carrying the given message.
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
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.showCastMainPresenterMembersInjector = com.evratix.thinksnsplus.modules.home.showcastmain.ShowCastMainPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        // The contract view is whatever the module holds; the activity builds the module around
        // its container fragment, so the presenter talks to that fragment.
        this.provideExchangeContractViewProvider = ShowCastMainPresenterModule_ProvideExchangeContractViewFactory.create(builder.showCastMainPresenterModule);
        this.showCastMainPresenterProvider = ShowCastMainPresenter_Factory
                .create(showCastMainPresenterMembersInjector, provideExchangeContractViewProvider);
        this.showCastMainActivityMembersInjector = com.evratix.thinksnsplus.modules.home.showcastmain.ShowCastMainActivity_MembersInjector.create(showCastMainPresenterProvider);
    }

    @Override
    public void inject(ShowCastMainActivity showCastMainActivity) {
        // The activity's presenter field is filled from the presenter provider chain built in
        // initialize.
        showCastMainActivityMembersInjector.injectMembers(showCastMainActivity);
    }

    public static final class Builder {
        private ShowCastMainPresenterModule showCastMainPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public ShowCastMainComponent build() {
            // Both checks run at build time, so a missing dependency fails here with its class
            // name rather than later inside a provider.
            if (showCastMainPresenterModule == null) {
                throw new IllegalStateException(ShowCastMainPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShowCastMainComponent(this);
        }

        public Builder showCastMainPresenterModule(ShowCastMainPresenterModule showCastMainPresenterModule) {
            // checkNotNull rejects a null module at once instead of deferring the failure to
            // build.
            this.showCastMainPresenterModule = Preconditions.checkNotNull(showCastMainPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
