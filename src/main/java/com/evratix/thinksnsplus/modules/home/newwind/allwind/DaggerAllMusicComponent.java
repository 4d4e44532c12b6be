/*
 * Wires the all-music screen's object graph and injects AllMusicActivity. The Builder collects an
 * AppComponent and an AllMusicPresenterModule and refuses to build without both. initialize then
 * chains providers: the application and service manager come from AppComponent, the service
 * manager feeds the repository factory, and those providers plus the module's view feed the
 * presenter factory. inject hands the activity to its members injector, which pulls a presenter
 * through that chain. No provider here caches, so each get goes back through its sources.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllMusicComponent implements AllMusicComponent {
    /**
     * Every field below is assigned once, in initialize, and never reassigned.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<AllMusicPresenter> allMusicPresenterMembersInjector;

    private Provider<AllMusicPresenter> allMusicPresenterProvider;

    private Provider<AllMusicContract.View> provideExchangeContractViewProvider;

    private MembersInjector<AllMusicActivity> allMusicActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerAllMusicComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(final Builder builder) {

        // Each get calls AppComponent again and rejects a null Application instead of passing it
        // on.
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The ServiceManager is fetched the same way, and the repository factory below depends on
        // it.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The repository factory receives the provider rather than a ServiceManager, so the
        // service manager is looked up only when a repository is requested.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // Assignments follow dependency order. Each create reads fields set above it, so moving
        // the activity injector above the presenter factory, for example, would pass it a null
        // provider.
        this.allMusicPresenterMembersInjector =
                AllMusicPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        // build has already checked the module for null, but the view it holds is checked only
        // when a presenter is requested.
        this.provideExchangeContractViewProvider =
                AllMusicPresenterModule_ProvideExchangeContractViewFactory.create(builder.allMusicPresenterModule);

        this.allMusicPresenterProvider =
                AllMusicPresenter_Factory.create(
                        allMusicPresenterMembersInjector, provideExchangeContractViewProvider);

        this.allMusicActivityMembersInjector =
                AllMusicActivity_MembersInjector.create(allMusicPresenterProvider);
    }

    @Override
    public void inject(AllMusicActivity activity) {
        // Every injection builds a fresh presenter through the chain set up in initialize.
        allMusicActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AllMusicPresenterModule allMusicPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies must be set before build, in either order; a missing one throws with
         * its class name.
         */
        public AllMusicComponent build() {
            if (allMusicPresenterModule == null) {
                throw new IllegalStateException(
                        AllMusicPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAllMusicComponent(this);
        }

        public Builder allMusicPresenterModule(AllMusicPresenterModule allMusicPresenterModule) {
            // The setter rejects null, so build's checks only catch a setter that was never
            // called.
            this.allMusicPresenterModule =
                    Preconditions.checkNotNull(allMusicPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Like the module setter, this fails at once on null instead of deferring the error to
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }
}
