package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the object graph that injects AssociationMusicActivity. Builder requires both an
 * AppComponent and an AssociationMusicPresenterModule, and build() refuses to continue without
 * either. initialize() chains the providers in dependency order. Application and ServiceManager
 * come from the AppComponent, and the repository comes from the ServiceManager. The presenter's
 * members injector uses the context and repository, and the view comes from the module. The
 * presenter factory uses both the injector and the view, and the activity's injector uses the
 * presenter factory. inject() runs that last injector on an activity.
 */
public final class DaggerAssociationMusicComponent implements AssociationMusicComponent {
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<AssociationMusicPresenter> associationMusicPresenterMembersInjector;

    private Provider<AssociationMusicContract.View> provideExchangeContractViewProvider;

    private Provider<AssociationMusicPresenter> associationMusicPresenterProvider;

    private MembersInjector<AssociationMusicActivity> associationMusicActivityMembersInjector;

    private DaggerAssociationMusicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each assignment reads fields assigned above it, so the order matters. Moving a line earlier
     * would capture a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Captures the AppComponent once and asks it for the Application on every get(). A null
        // result becomes a NullPointerException with the given message.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Works the same way as the Application provider, but supplies the ServiceManager that the
        // repository is built from.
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

        this.associationMusicPresenterMembersInjector =
                AssociationMusicPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider);

        // builder.associationMusicPresenterModule is non-null here because build() checks it
        // before the constructor runs.
        this.provideExchangeContractViewProvider =
                AssociationMusicPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.associationMusicPresenterModule);

        // Every get() on this provider constructs a new presenter and injects it.
        this.associationMusicPresenterProvider =
                AssociationMusicPresenter_Factory.create(
                        associationMusicPresenterMembersInjector, provideExchangeContractViewProvider);

        this.associationMusicActivityMembersInjector =
                AssociationMusicActivity_MembersInjector.create(associationMusicPresenterProvider);
    }

    /**
     * Sets the activity's injected fields through the presenter provider, so each call obtains a
     * presenter from it.
     */
    @Override
    public void inject(AssociationMusicActivity instance) {
        associationMusicActivityMembersInjector.injectMembers(instance);
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once with
     * NullPointerException, and the setters return the Builder for chaining.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private AssociationMusicPresenterModule associationMusicPresenterModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent. If both are missing, the exception names
         * the module.
         */
        public AssociationMusicComponent build() {
            if (associationMusicPresenterModule == null) {
                throw new IllegalStateException(
                        AssociationMusicPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAssociationMusicComponent(this);
        }

        public Builder associationMusicPresenterModule(
                AssociationMusicPresenterModule associationMusicPresenterModule) {
            this.associationMusicPresenterModule = Preconditions.checkNotNull(associationMusicPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
