/*
 * Wires the object graph for the chord change horizontal screen. A Builder collects the presenter
 * module and the app-level AppComponent, and build() checks that both are set. initialize() chains
 * providers: Application and ServiceManager come from AppComponent, and ServiceManager feeds the
 * BaseDynamicRepository factory. Application and the repository feed the presenter members
 * injector, the module supplies the view, and the presenter factory combines these. inject() is
 * the only entry point; it passes the activity to the activity injector, which draws on that
 * presenter provider.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChordChangeHorizontalComponent implements ChordChangeHorizontalComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<ChordChangeHorizontalPresenter>
            chordChangeHorizontalPresenterMembersInjector;

    private Provider<ChordChangeHorizontalContract.View> provideExchangeContractViewProvider;

    private Provider<ChordChangeHorizontalPresenter> chordChangeHorizontalPresenterProvider;

    private MembersInjector<ChordChangeHorizontalActivity> chordChangeHorizontalActivityMembersInjector;

    /**
     * The constructor is private, so an instance exists only through Builder.build(), which has
     * already checked that both required parts are present.
     */
    private DaggerChordChangeHorizontalComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each field is read by a later one. Moving an assignment
     * above the one that sets its input would hand a null provider to the factory that needs it.
     */
    private void initialize(final Builder builder) {
        // Application() is called on the AppComponent every time get() runs. A null result throws
        // NullPointerException with the given message, so null never spreads into the graph.
        this.ApplicationProvider =
                new Factory<Application>() {
                    // The AppComponent reference is copied out of the builder when initialize
                    // runs, so calling the builder's setters again later does not change this
                    // provider.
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

        // The repository depends only on the ServiceManager provider, which is why
        // serviceManagerProvider must be assigned first.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.chordChangeHorizontalPresenterMembersInjector =
                ChordChangeHorizontalPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        // The view comes from the module instance that was passed to the builder.
        this.provideExchangeContractViewProvider =
                ChordChangeHorizontalPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.chordChangeHorizontalPresenterModule);

        // The presenter provider needs both the members injector and the view provider already
        // assigned. Each get() on it constructs and injects a fresh presenter.
        this.chordChangeHorizontalPresenterProvider =
                ChordChangeHorizontalPresenter_Factory.create(
                        chordChangeHorizontalPresenterMembersInjector,
                        provideExchangeContractViewProvider);

        this.chordChangeHorizontalActivityMembersInjector =
                ChordChangeHorizontalActivity_MembersInjector.create(
                        chordChangeHorizontalPresenterProvider);
    }

    @Override
    public void inject(ChordChangeHorizontalActivity chordChangeHorizontalActivity) {
        chordChangeHorizontalActivityMembersInjector.injectMembers(chordChangeHorizontalActivity);
    }

    public static final class Builder {
        private ChordChangeHorizontalPresenterModule chordChangeHorizontalPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both parts are required, and a missing one throws IllegalStateException naming its
         * class. For example, calling build() after only appComponent(...) fails on the module
         * check, because that check runs first.
         */
        public ChordChangeHorizontalComponent build() {
            if (chordChangeHorizontalPresenterModule == null) {
                throw new IllegalStateException(
                        ChordChangeHorizontalPresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChordChangeHorizontalComponent(this);
        }

        /**
         * A null module is rejected here by checkNotNull, so build() only has to catch setters
         * that were never called.
         */
        public Builder chordChangeHorizontalPresenterModule(
                ChordChangeHorizontalPresenterModule chordChangeHorizontalPresenterModule) {
            this.chordChangeHorizontalPresenterModule =
                    Preconditions.checkNotNull(chordChangeHorizontalPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
