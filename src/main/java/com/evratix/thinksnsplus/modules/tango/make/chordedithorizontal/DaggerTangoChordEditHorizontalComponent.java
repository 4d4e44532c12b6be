/*
 * Wires TangoChordEditHorizontalActivity to its presenter with Dagger. The Builder collects a
 * TangoChordEditHorizontalPresenterModule and an AppComponent, and initialize turns them into a
 * chain of providers, built once per component. Application and ServiceManager are read from the
 * AppComponent on each get and feed the repository factory and the presenter's members injector,
 * while the module supplies the contract view. The presenter factory combines these, and the
 * activity injector receives the presenter provider. inject only runs that activity injector.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoChordEditHorizontalComponent implements TangoChordEditHorizontalComponent {
    /**
     * Each provider field is assigned once in initialize and then read by the providers created
     * after it.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<TangoChordEditHorizontalPresenter> tangoChordEditHorizontalPresenterMembersInjector;

    private Provider<TangoChordEditHorizontalContract.View> provideExchangeContractViewProvider;

    private Provider<TangoChordEditHorizontalPresenter> tangoChordEditHorizontalPresenterProvider;

    private MembersInjector<TangoChordEditHorizontalActivity> tangoChordEditHorizontalActivityMembersInjector;

    /**
     * Reachable only through Builder.build, which has already checked that both inputs are set.
     */
    private DaggerTangoChordEditHorizontalComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Adapts AppComponent.Application() to a Provider and checks every returned value against
        // null. The AppComponent is copied into the anonymous class when it is created.
        this.ApplicationProvider =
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

        // Order matters here. Each create call captures the provider fields as they are at that
        // moment, so moving a line above the line that assigns its inputs would hand it null.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.tangoChordEditHorizontalPresenterMembersInjector =
                TangoChordEditHorizontalPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        // The view comes from the module instance given to the Builder, so each component carries
        // the view of its own module.
        this.provideExchangeContractViewProvider =
                TangoChordEditHorizontalPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.tangoChordEditHorizontalPresenterModule);

        this.tangoChordEditHorizontalPresenterProvider =
                TangoChordEditHorizontalPresenter_Factory.create(
                        tangoChordEditHorizontalPresenterMembersInjector,
                        provideExchangeContractViewProvider);

        this.tangoChordEditHorizontalActivityMembersInjector =
                TangoChordEditHorizontalActivity_MembersInjector.create(tangoChordEditHorizontalPresenterProvider);
    }

    @Override
    public void inject(TangoChordEditHorizontalActivity tangoChordEditHorizontalActivity) {
        // Field injection of the activity. Its presenter comes from
        // tangoChordEditHorizontalPresenterProvider.
        tangoChordEditHorizontalActivityMembersInjector.injectMembers(tangoChordEditHorizontalActivity);
    }

    public static final class Builder {
        private TangoChordEditHorizontalPresenterModule tangoChordEditHorizontalPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both inputs are required. A missing one fails here with IllegalStateException naming its
         * class, before any provider is created.
         */
        public TangoChordEditHorizontalComponent build() {
            if (tangoChordEditHorizontalPresenterModule == null) {
                throw new IllegalStateException(
                        TangoChordEditHorizontalPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTangoChordEditHorizontalComponent(this);
        }

        public Builder tangoChordEditHorizontalPresenterModule(
                TangoChordEditHorizontalPresenterModule tangoChordEditHorizontalPresenterModule) {
            // checkNotNull makes a null argument fail at once with NullPointerException instead of
            // at build time.
            this.tangoChordEditHorizontalPresenterModule = Preconditions.checkNotNull(tangoChordEditHorizontalPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
