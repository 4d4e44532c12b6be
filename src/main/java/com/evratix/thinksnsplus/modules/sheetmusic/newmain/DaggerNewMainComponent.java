/*
 * Builds the object graph that injects NewMainFragment. The Builder collects an AppComponent and a
 * NewMainPresenterModule, and initialize wires providers from them. Application and ServiceManager
 * come from the AppComponent, the ServiceManager feeds the BaseDynamicRepository factory, and the
 * presenter factory combines the module's view with a members injector that sets the application
 * and repository. inject then stores the presenter in the fragment. NewMainPresenter_Factory.get
 * constructs a presenter on every call, so each inject produces a new presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewMainComponent implements NewMainComponent {
    private Provider<Application> applicationProvider;

    /**
     * Built from serviceManagerProvider, so each field is assigned in initialize only after the
     * providers it depends on.
     */
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<NewMainPresenter>
            newMainPresenterMembersInjector;

    private Provider<NewMainContract.View>
            providePurchaseHistoryContractViewProvider;

    private Provider<NewMainPresenter> newMainPresenterProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private MembersInjector<NewMainFragment> newMainFragmentMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerNewMainComponent(Builder builder) {
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The Application is read from the AppComponent on every get, not once; a null result
        // throws NullPointerException from checkNotNull instead of reaching the presenter.
        this.applicationProvider =
                new Factory<Application>() {
                    // The AppComponent is captured when the factory is created, so later calls on
                    // the Builder do not change this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Must stay after serviceManagerProvider's assignment: the factory takes the provider
        // reference now, and reading the field earlier would pass null.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.newMainPresenterMembersInjector =
                NewMainPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
        // Reads builder.newMainPresenterModule, which build has already checked is non-null.
        this.providePurchaseHistoryContractViewProvider =
                NewMainPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
                        builder.newMainPresenterModule);
        // Each get on this provider constructs a presenter with the module's view and then injects
        // its application and repository.
        this.newMainPresenterProvider =
                NewMainPresenter_Factory.create(
                        newMainPresenterMembersInjector, providePurchaseHistoryContractViewProvider);
        this.newMainFragmentMembersInjector =
                NewMainFragment_MembersInjector.create(newMainPresenterProvider);
    }

    /**
     * Sets the fragment's musicScorePresenter; calling inject again gives the fragment a second
     * presenter instance.
     */
    @Override
    public void inject(NewMainFragment fragment) {
        newMainFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private NewMainPresenterModule newMainPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both the module and the AppComponent are required, and a missing one throws
         * IllegalStateException naming its class; the module is checked first, so if both are
         * absent only the module is named.
         */
        public NewMainComponent build() {
            if (newMainPresenterModule == null) {
                throw new IllegalStateException(
                        NewMainPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewMainComponent(this);
        }

        /**
         * Null is rejected at once with NullPointerException, so build's null check only catches a
         * setter that was never called.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Same rule as appComponent: a null module fails here, not in build.
         */
        public Builder newMainPresenterModule(NewMainPresenterModule newMainPresenterModule) {
            this.newMainPresenterModule = Preconditions.checkNotNull(newMainPresenterModule);
            return this;
        }
    }
}
