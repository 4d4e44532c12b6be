/*
 * Dagger component that wires the chord adaptation screen. A Builder collects an AppComponent and
 * a ChordAdaptationPresenterModule, and build creates the component, whose constructor chains all
 * providers once. Application and ServiceManager come from the AppComponent, and the repository is
 * built from the ServiceManager. The presenter comes from the module's view plus the members
 * injector. inject hands an activity to an injector created from the presenter provider.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChordAdaptationComponent implements ChordAdaptationComponent {
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<ChordAdaptationPresenter> chordAdaptationPresenterMembersInjector;

    private Provider<ChordAdaptationContract.View> provideCommonChordsContractViewProvider;
    private Provider<ChordAdaptationPresenter> chordAdaptationPresenterProvider;
    private MembersInjector<ChordAdaptationActivity> chordAdaptationActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from fields assigned above it, so moving a line upward
     * would pass a still null field into a factory.
     */
    private void initialize(final Builder builder) {
        // Each anonymous factory reads the AppComponent once, then asks it again on every get and
        // rejects a null result.
        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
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
        // The repository factory receives the ServiceManager provider itself, not a ServiceManager
        // value.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // Wires the presenter's field injection to the Application and repository providers built
        // just above.
        this.chordAdaptationPresenterMembersInjector =
                ChordAdaptationPresenter_MembersInjector.create(applicationProvider,
                        baseDynamicRepositoryProvider);
        this.provideCommonChordsContractViewProvider =
                ChordAdaptationPresenterModule_ProvideCommonChordsContractViewFactory.create(
                        builder.chordAdaptationPresenterModule);
        // Joins the module's view provider with the members injector, so every presenter built
        // here is both constructed and field injected.
        this.chordAdaptationPresenterProvider =
                ChordAdaptationPresenter_Factory.create(
                        chordAdaptationPresenterMembersInjector,
                        provideCommonChordsContractViewProvider
                );
        // The activity injector is given the presenter provider rather than a presenter instance.
        this.chordAdaptationActivityMembersInjector =
                ChordAdaptationActivity_MembersInjector.create(chordAdaptationPresenterProvider);
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked both inputs.
     */
    private DaggerChordAdaptationComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(ChordAdaptationActivity activity) {
        chordAdaptationActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ChordAdaptationPresenterModule chordAdaptationPresenterModule;

        private Builder() {
        }

        public ChordAdaptationComponent build() {
            // Both inputs are required. A missing one throws IllegalStateException naming its
            // class, so a forgotten setter fails at build time rather than during injection.
            if (chordAdaptationPresenterModule == null) {
                throw new IllegalStateException(
                        ChordAdaptationPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChordAdaptationComponent(this);
        }

        public Builder chordAdaptationPresenterModule(
                ChordAdaptationPresenterModule chordAdaptationPresenterModule) {
            // A null argument throws at once, so this field stays null only if the setter is never
            // called.
            this.chordAdaptationPresenterModule = Preconditions.checkNotNull(chordAdaptationPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
