/*
 * Dagger component that wires MuSicPlayActivity. It builds a chain of providers when constructed
 * and hands the activity a presenter on inject. The Builder must receive both an AppComponent and
 * a MuSicPlayPresenterModule, and build rejects a missing one. initialize then links the providers
 * in dependency order: Application and ServiceManager, then the repository and the presenter's
 * members injector, then the presenter factory and finally the activity injector. None of these
 * providers is wrapped in a caching holder here.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMuSicPlayComponent implements MuSicPlayComponent {
    private Provider<MuSicPlayPresenter> muSicPlayPresenterProvider;

    private MembersInjector<MuSicPlayPresenter> muSicPlayPresenterMembersInjector;

    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<MuSicPlayContract.View> provideExchangeContractViewProvider;

    private MembersInjector<MuSicPlayActivity> muSicPlayActivityMembersInjector;

    private DaggerMuSicPlayComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before it is handed to a later create call. Those calls receive
     * the field's current value, so moving an assignment below its use would pass null into that
     * factory.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider =
                new Factory<Application>() {
                    // The app component is copied out of the builder when this anonymous factory
                    // is created.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Each get asks the app component again, and a null result throws with the
                        // quoted message.
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.muSicPlayPresenterMembersInjector =
                MuSicPlayPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideExchangeContractViewProvider =
                MuSicPlayPresenterModule_ProvideExchangeContractViewFactory.create(builder.muSicPlayPresenterModule);

        this.muSicPlayPresenterProvider =
                MuSicPlayPresenter_Factory.create(muSicPlayPresenterMembersInjector, provideExchangeContractViewProvider);

        this.muSicPlayActivityMembersInjector =
                MuSicPlayActivity_MembersInjector.create(muSicPlayPresenterProvider);
    }

    /**
     * The activity's members injector sets the activity's presenter from the presenter provider
     * built above.
     */
    @Override
    public void inject(MuSicPlayActivity activity) {
        muSicPlayActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private MuSicPlayPresenterModule muSicPlayPresenterModule;

        private Builder() {
        }

        public MuSicPlayComponent build() {
            // The module is checked before the app component, so when both are missing the error
            // names the module.
            if (muSicPlayPresenterModule == null) {
                throw new IllegalStateException(MuSicPlayPresenterModule.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DaggerMuSicPlayComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // The setters reject null straight away, so build can only find a value missing when
            // its setter was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder muSicPlayPresenterModule(MuSicPlayPresenterModule muSicPlayPresenterModule) {
            this.muSicPlayPresenterModule = Preconditions.checkNotNull(muSicPlayPresenterModule);
            return this;
        }
    }
}
