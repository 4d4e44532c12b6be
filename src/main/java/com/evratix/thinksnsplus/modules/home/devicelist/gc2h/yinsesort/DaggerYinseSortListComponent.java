/*
 * Wires the YinseSort list screen. The builder collects a view module and the app-wide component.
 * initialize then chains providers from the application and service manager through the repository
 * and presenter factories, and inject hands the activity a presenter. build refuses to create the
 * component until both inputs are set.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerYinseSortListComponent implements YinseSortListComponent {
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<YinseSortLisPresenter> yinseSortLisPresenterMembersInjector;

    private Provider<YinseSortLisContract.View> provideExchangeContractViewProvider;

    private Provider<YinseSortLisPresenter> yinseSortLisPresenterProvider;

    private MembersInjector<YinseSortListActivity> yinseSortListActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked both inputs.
     */
    private DaggerYinseSortListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from ones assigned above it, so reordering these lines would pass a
     * still-null field into a create call.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new Factory<Application>() {
            // Captures the builder's app component when initialize runs, so later changes to the
            // builder do not reach this provider.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Each get asks the app component again, and a null Application throws
                // NullPointerException here instead of later inside the presenter.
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
        // The repository is built on the service manager provider, and the presenter injector then
        // takes the application and repository providers.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.yinseSortLisPresenterMembersInjector = YinseSortLisPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = YinseSortLisPresenterModule_ProvideExchangeContractViewFactory.create(builder.yinseSortLisPresenterModule);
        this.yinseSortLisPresenterProvider = YinseSortLisPresenter_Factory.create(yinseSortLisPresenterMembersInjector, provideExchangeContractViewProvider);
        // The activity injector receives only the presenter provider, so injecting an activity
        // pulls on the whole chain above.
        this.yinseSortListActivityMembersInjector = YinseSortListActivity_MembersInjector.create(yinseSortLisPresenterProvider);
    }

    @Override
    public void inject(YinseSortListActivity activity) {
        yinseSortListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private YinseSortLisPresenterModule yinseSortLisPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public YinseSortListComponent build() {
            // Both checks name the missing input by its class name in an IllegalStateException, so
            // initialize never runs with a null input.
            if (yinseSortLisPresenterModule == null) {
                throw new IllegalStateException(YinseSortLisPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerYinseSortListComponent(this);
        }

        public Builder yinseSortLisPresenterModule(YinseSortLisPresenterModule yinseSortLisPresenterModule) {
            // Rejects null at once, so a null argument fails here and not in build.
            this.yinseSortLisPresenterModule = Preconditions.checkNotNull(yinseSortLisPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
