/*
 * Assembles, once per component, the providers that LookQuPuActivity injection needs, from an
 * AppComponent and a LookQuPuPresenterModule handed to Builder. initialize chains them in order.
 * The Application and ServiceManager come through AppComponent, and the ServiceManager feeds
 * BaseDynamicRepository_Factory. The Application and repository go into the presenter members
 * injector, and that injector plus the module's view make the presenter provider the activity
 * injector uses. inject(LookQuPuActivity) is the only entry point and relies on build() having
 * checked both inputs.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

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
 * Builds the graph for LookQuPuActivity. The activity's presenter gets its view from
 * LookQuPuPresenterModule, and its Application and repository come from AppComponent.
 */
public final class DaggerLookQuPuComponent implements LookQuPuComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<LookQuPuContract.View> provideExchangeContractViewProvider;
    /**
     * This provider is not wrapped in DoubleCheck, so the component keeps no cached presenter:
     * whatever LookQuPuPresenter_Factory returns on each get() goes straight to the activity.
     */
    private Provider<LookQuPuPresenter> lookQuPuPresenterProvider;
    private MembersInjector<LookQuPuPresenter> lookQuPuPresenterMembersInjector;
    private MembersInjector<LookQuPuActivity> lookQuPuActivityMembersInjector;
    private DaggerLookQuPuComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call copies the field values it is passed at that moment, so
     * a provider assigned only on a later line would be stored as null and fail only when
     * injection runs.
     */
    private void initialize(final Builder builder) {
        // The anonymous factory reads builder.appComponent once, when it is constructed, so
        // setting another AppComponent on the same Builder afterwards does not change this
        // component. Each get() calls Application() again and throws NullPointerException if it
        // returns null.
        this.ApplicationProvider = new Factory<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }

            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }

            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.lookQuPuPresenterMembersInjector = LookQuPuPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = LookQuPuPresenterModule_ProvideExchangeContractViewFactory.create(builder.lookQuPuPresenterModule);
        this.lookQuPuPresenterProvider = LookQuPuPresenter_Factory.create(lookQuPuPresenterMembersInjector, provideExchangeContractViewProvider);
        this.lookQuPuActivityMembersInjector = LookQuPuActivity_MembersInjector.create(lookQuPuPresenterProvider);
    }

    @Override
    public void inject(LookQuPuActivity lookQuPuActivity) {
        lookQuPuActivityMembersInjector.injectMembers(lookQuPuActivity);
    }

    public static final class Builder {
        private LookQuPuPresenterModule lookQuPuPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public LookQuPuComponent build() {
            // A Builder missing either input is rejected with IllegalStateException naming the
            // missing class. The setters already refuse null, so this triggers only when a setter
            // was never called.
            if (lookQuPuPresenterModule == null) {
                throw new IllegalStateException(LookQuPuPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLookQuPuComponent(this);
        }

        public Builder lookQuPuPresenterModule(LookQuPuPresenterModule lookQuPuPresenterModule) {
            this.lookQuPuPresenterModule = Preconditions.checkNotNull(lookQuPuPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
