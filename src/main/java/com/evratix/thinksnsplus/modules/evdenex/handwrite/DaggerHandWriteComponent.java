/*
 * Builds the object graph that gives HandWriteActivity its presenter. The builder must receive an
 * AppComponent and a HandWritePresenterModule before build. The constructor then runs initialize
 * once. It chains providers from the app component's Application and ServiceManager, through the
 * repository and the presenter members injector, to the presenter factory, and finally to the
 * activity members injector that inject uses. No presenter is created during initialize; the
 * presenter factory makes one when asked.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHandWriteComponent implements HandWriteComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<HandWritePresenter> handWritePresenterMembersInjector;

    private Provider<HandWritePresenter> handWritePresenterProvider;

    private MembersInjector<HandWriteActivity> handWriteActivityMembersInjector;

    private Provider<HandWriteContract.View> provideExchangeContractViewProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private DaggerHandWriteComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each anonymous factory copies builder.appComponent into its own field when it is
        // created, so it keeps working after the builder is dropped. Its get fails fast with a
        // NullPointerException if the app component returns null.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Providers are assigned in dependency order because each create call reads the field at
        // that moment. Moving a line above the provider it uses would pass null into the chain.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.handWritePresenterMembersInjector =
                HandWritePresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);
        // Wraps the module set on the builder, so the presenter's root view is whatever the
        // activity passed to HandWritePresenterModule.
        this.provideExchangeContractViewProvider = HandWritePresenterModule_ProvideExchangeContractViewFactory.create(builder.handWritePresenterModule);
        // The presenter factory is not wrapped in any caching provider, so every get on it
        // constructs and injects a fresh HandWritePresenter.
        this.handWritePresenterProvider =
                HandWritePresenter_Factory.create(handWritePresenterMembersInjector, provideExchangeContractViewProvider);
        this.handWriteActivityMembersInjector =
                HandWriteActivity_MembersInjector.create(handWritePresenterProvider);
    }

    @Override
    public void inject(HandWriteActivity tsActivity) {
        // Delegates to the activity members injector, which throws a NullPointerException if
        // tsActivity is null.
        handWriteActivityMembersInjector.injectMembers(tsActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private HandWritePresenterModule handWritePresenterModule;

        private Builder() {
        }

        /**
         * The module is checked first, so when neither dependency was set the exception names
         * HandWritePresenterModule.
         */
        public HandWriteComponent build() {
            if (handWritePresenterModule == null) {
                throw new IllegalStateException(HandWritePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHandWriteComponent(this);
        }

        public Builder handWritePresenterModule(HandWritePresenterModule module) {
            // Passing null throws a NullPointerException here rather than at build time.
            this.handWritePresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
