/*
 * Builds the object graph that injects MetronomeActivity. Builder collects an AppComponent and a
 * MetronomePresenterModule, and build() checks that both are present. initialize then wires the
 * providers in dependency order: Application and ServiceManager come from the AppComponent, the
 * repository from the ServiceManager, and the presenter from the module's view plus a members
 * injector. Last comes the activity injector, which takes the presenter provider. inject() only
 * runs that activity injector; none of these providers is wrapped for reuse, so objects are
 * created when asked for.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMetronomeComponent implements MetronomeComponent {
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<MetronomePresenter> metronomePresenterMembersInjector;
    private Provider<MetronomeContract.View> provideExchangeMetronomeContractViewProvider;
    private Provider<MetronomePresenter> metronomePresenterProvider;
    private MembersInjector<MetronomeActivity> metronomeActivityMembersInjector;
    private DaggerMetronomeComponent(Builder builder) {
        initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Assignment order matters: each factory captures the provider fields that already hold a
     * value, so moving a line above the one that sets its input would capture null.
     */
    private void initialize(final Builder builder) {
        // Calls appComponent.Application() on every get(). A null result becomes a
        // NullPointerException with this message, so a null Application never reaches the
        // presenter.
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
        // serviceManagerProvider must already be set here, since the repository factory keeps the
        // provider it is given.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.metronomePresenterMembersInjector = MetronomePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeMetronomeContractViewProvider = MetronomePresenterModule_ProvideExchangeMetronomeContractViewFactory.create(builder.metronomePresenterModule);
        // Combines the view provider and the presenter members injector, so every presenter it
        // returns is constructed first and then field-injected.
        this.metronomePresenterProvider = MetronomePresenter_Factory.create(metronomePresenterMembersInjector, provideExchangeMetronomeContractViewProvider);
        this.metronomeActivityMembersInjector = MetronomeActivity_MembersInjector.create(metronomePresenterProvider);
    }
    @Override
    public void inject(MetronomeActivity metronomeActivity) {
        metronomeActivityMembersInjector.injectMembers(metronomeActivity);
    }
    public static final class Builder {
        private MetronomePresenterModule metronomePresenterModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * Both inputs are required, and the module is checked first. For example, calling build()
         * with only appComponent set throws IllegalStateException naming MetronomePresenterModule.
         */
        public MetronomeComponent build() {
            if (metronomePresenterModule == null) {
                throw new IllegalStateException(MetronomePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMetronomeComponent(this);
        }
        public Builder metronomePresenterModule(MetronomePresenterModule metronomePresenterModule) {
            // A null argument is rejected here with a NullPointerException, so build()'s checks
            // only catch setters that were never called.
            this.metronomePresenterModule = Preconditions.checkNotNull(metronomePresenterModule);
            return this;
        }
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
