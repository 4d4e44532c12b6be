/*
 * Builds the object graph for the restore-delete screen. The Builder takes the screen's presenter
 * module and the app-wide AppComponent, and build() checks that both were given. The constructor
 * then chains providers, so each inject call gives the activity a presenter. That presenter is
 * built from the module's view and filled with the Application and with a BaseDynamicRepository
 * made from the ServiceManager.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRestoreDeleteComponent implements RestoreDeleteComponent {
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private MembersInjector<RestoreDeletePresenter> restoreDeletePresenterMembersInjector;

    private Provider<RestoreDeleteContract.View> provideExchangeContractViewProvider;

    private Provider<RestoreDeletePresenter> restoreDeletePresenterProvider;

    private MembersInjector<RestoreDeleteActivity> restoreDeleteActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built only from providers assigned above it. The repository
     * needs serviceManagerProvider, the presenter's injector needs applicationProvider and the
     * repository, and the activity's injector needs the finished presenter provider. Moving a line
     * above its inputs would pass null into the create call.
     */
    private void initialize(final Builder builder) {
        // Reads the Application from the AppComponent on every get rather than once. It fails with
        // a NullPointerException carrying this message if the component returns null.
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
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.restoreDeletePresenterMembersInjector =
                RestoreDeletePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider =
                RestoreDeletePresenterModule_ProvideExchangeContractViewFactory.create(builder.restoreDeletePresenterModule);
        this.restoreDeletePresenterProvider = RestoreDeletePresenter_Factory.create(restoreDeletePresenterMembersInjector, provideExchangeContractViewProvider);
        this.restoreDeleteActivityMembersInjector = RestoreDeleteActivity_MembersInjector.create(restoreDeletePresenterProvider);
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * dependencies are set.
     */
    private DaggerRestoreDeleteComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(RestoreDeleteActivity restoreDeleteActivity) {
        // Each call hands the presenter provider to the activity's injector, and
        // RestoreDeletePresenter_Factory makes a new presenter every time it is asked.
        restoreDeleteActivityMembersInjector.injectMembers(restoreDeleteActivity);
    }

    public static final class Builder {
        private RestoreDeletePresenterModule restoreDeletePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must be called before build. A missing one raises IllegalStateException
         * naming the class; with only appComponent set, the module check fails first.
         */
        public RestoreDeleteComponent build() {
            if (restoreDeletePresenterModule == null) {
                throw new IllegalStateException(RestoreDeletePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRestoreDeleteComponent(this);
        }

        /**
         * Rejects null at once through Preconditions, so build's null checks only catch a setter
         * that was never called.
         */
        public Builder restoreDeletePresenterModule(RestoreDeletePresenterModule restoreDeletePresenterModule) {
            this.restoreDeletePresenterModule = Preconditions.checkNotNull(restoreDeletePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
