/*
 * Builds the injection graph for BindPhoneActivity. build() first checks that a
 * BindPhonePresenterModule and an AppComponent were supplied. The constructor then wires a chain
 * of providers once, and inject() hands the activity to the last link of that chain. The
 * Application and ServiceManager come from the AppComponent, and the two repositories are built on
 * that ServiceManager. The presenter is built from the module's view, with its fields filled from
 * the Application and repository providers.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only providers and injectors, all assigned once in initialize(); inject() relies on every
 * one of them being set.
 */
public final class DaggerBindPhoneComponent implements BindPhoneComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

    private MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

    private Provider<BindPhoneContract.View> privodeViewProvider;

    private Provider<BindPhonePresenter> bindPhonePresenterProvider;

    private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerBindPhoneComponent(Builder builder) {
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Adapts the parent AppComponent into a provider; checkNotNull makes a null Application
        // fail at get() with this message instead of reaching the presenter.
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

        // Same adapter for the ServiceManager, which both repositories below depend on.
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

        // Must run after serviceManagerProvider is assigned; moving it above would hand the
        // factory a null provider.
        this.baseDynamicRepositoryProvider =
            BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.vertifyCodeRepositoryProvider =
            VertifyCodeRepository_Factory.create(serviceManagerProvider);

        // Fills the presenter's injected fields from the three providers above; it must exist
        // before bindPhonePresenterProvider, which receives it.
        this.bindPhonePresenterMembersInjector =
            BindPhonePresenter_MembersInjector.create(
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                vertifyCodeRepositoryProvider);

        // The view comes from the module passed to the builder, which is why build() refuses to
        // run without that module.
        this.privodeViewProvider =
            BindPhonePresenterModule_PrivodeViewFactory.create(builder.bindPhonePresenterModule);

        this.bindPhonePresenterProvider =
            BindPhonePresenter_Factory.create(bindPhonePresenterMembersInjector, privodeViewProvider);

        this.bindPhoneActivityMembersInjector =
            BindPhoneActivity_MembersInjector.create(bindPhonePresenterProvider);
    }

    /**
     * Injects the activity's fields, creating its presenter through the chain set up in
     * initialize().
     */
    @Override
    public void inject(BindPhoneActivity activity) {
        bindPhoneActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private BindPhonePresenterModule bindPhonePresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both dependencies are required; a missing one makes build() throw IllegalStateException
         * naming that type's canonical class name.
         */
        public BindPhoneComponent build() {
            if (bindPhonePresenterModule == null) {
                throw new IllegalStateException(
                        BindPhonePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindPhoneComponent(this);
        }

        /**
         * checkNotNull rejects null here at once, so the build() error only appears when this
         * setter is never called.
         */
        public Builder bindPhonePresenterModule(BindPhonePresenterModule bindPhonePresenterModule) {
            this.bindPhonePresenterModule = Preconditions.checkNotNull(bindPhonePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
