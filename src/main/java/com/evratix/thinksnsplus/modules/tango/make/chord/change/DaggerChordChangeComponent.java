/*
 * Dagger component that wires ChordChangeActivity by building a provider chain once in initialize
 * and reusing it each time inject is called. The Application and ServiceManager come from the
 * parent AppComponent, and the repository is built from the ServiceManager. The presenter is built
 * from the module's view plus the members injector. The Builder requires both the AppComponent and
 * the presenter module before it will create the component.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChordChangeComponent implements ChordChangeComponent {
    private Provider<Application> applicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<ChordChangeActivity> chordChangeActivityMembersInjector;
    private MembersInjector<ChordChangePresenter> chordChangePresenterMembersInjector;
    private Provider<ChordChangePresenter> chordChangePresenterProvider;
    private Provider<ChordChangeContract.View> provideExchangeContractViewProvider;
    private Provider<ServiceManager> serviceManagerProvider;

    private DaggerChordChangeComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order, and each later line reads fields set by earlier
     * ones, so moving a line up would pass a null provider into a factory.
     */
    private void initialize(Builder builder) {
        // Wrapper that asks the AppComponent for the Application on every get and rejects a null
        // result.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent;
            {
                // The instance initializer copies the component from the builder when the wrapper
                // is created.
                this.appComponent = builder.appComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent;
            {
                this.appComponent = builder.appComponent;
            }

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.chordChangePresenterMembersInjector = ChordChangePresenter_MembersInjector.create(this.applicationProvider, this.baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = ChordChangePresenterModule_ProvideExchangeContractViewFactory.create(builder.chordChangePresenterModule);
        // Each get builds a new presenter, since ChordChangePresenter_Factory creates one per
        // call.
        this.chordChangePresenterProvider =
                ChordChangePresenter_Factory.create(
                        this.chordChangePresenterMembersInjector, this.provideExchangeContractViewProvider);
        // The activity injector ends the chain and receives the presenter provider, not a
        // presenter.
        this.chordChangeActivityMembersInjector = ChordChangeActivity_MembersInjector.create(this.chordChangePresenterProvider);
    }

    @Override
    public void inject(ChordChangeActivity chordChangeActivity) {
        // Each call injects a presenter obtained from the shared provider chain.
        this.chordChangeActivityMembersInjector.injectMembers(chordChangeActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ChordChangePresenterModule chordChangePresenterModule;

        private Builder() {
        }

        public ChordChangeComponent build() {
            // The module is checked before appComponent, so when both are missing the message
            // names the module.
            if (this.chordChangePresenterModule == null) {
                throw new IllegalStateException(ChordChangePresenterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerChordChangeComponent(this);
            }
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null arguments are rejected here at once, so build only sees null for a setter that
            // was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder chordChangePresenterModule(ChordChangePresenterModule chordChangePresenterModule) {
            this.chordChangePresenterModule = Preconditions.checkNotNull(chordChangePresenterModule);
            return this;
        }
    }
}
