/*
 * Builds the dependency graph for the guide screens. A Builder collects the app-wide component and
 * the guide presenter module. initialize chains providers from the Application and ServiceManager
 * through the repository up to the presenter. The two inject methods then fill a GuideActivity or
 * GuideV2Activity from that presenter provider. Both builder setters must be called before build,
 * because initialize reads both fields.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGuideComponent implements GuideComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<GuidePresenter> guidePresenterMembersInjector;
    private Provider<GuideContract.View> provideGuideContractViewProvider;
    private Provider<GuidePresenter> guidePresenterProvider;
    private MembersInjector<GuideActivity> guideActivityMembersInjector;
    private MembersInjector<GuideV2Activity> guideV2ActivityMembersInjector;

    private DaggerGuideComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get asks the app component again, so the Application is fetched when a presenter is
        // built, not when this component is created; a null result throws NullPointerException
        // there.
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
        // Order matters: each provider is created from fields assigned above it, so moving a line
        // earlier would pass in a still-null field.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The presenter's Application and repository are set through this members injector; the
        // view comes in separately through the factory below.
        this.guidePresenterMembersInjector =
                GuidePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        // The view provider is tied to the module instance the builder received, so each component
        // serves the view that was given to that module.
        this.provideGuideContractViewProvider =
                GuidePresenterModule_ProvideGuideContractViewFactory.create(builder.guidePresenterModule);
        this.guidePresenterProvider =
                GuidePresenter_Factory.create(guidePresenterMembersInjector, provideGuideContractViewProvider);
        // Both activity injectors share one presenter provider, so each inject call gets its
        // presenter from the same chain.
        this.guideActivityMembersInjector =
                GuideActivity_MembersInjector.create(guidePresenterProvider);
        this.guideV2ActivityMembersInjector =
                GuideV2Activity_MembersInjector.create(guidePresenterProvider);
    }

    @Override
    public void inject(GuideActivity guideActivity) {
        guideActivityMembersInjector.injectMembers(guideActivity);
    }

    @Override
    public void inject(GuideV2Activity guideActivity) {
        guideV2ActivityMembersInjector.injectMembers(guideActivity);
    }

    public static final class Builder {
        private GuidePresenterModule guidePresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public GuideComponent build() {
            // Checks both inputs here, so a missing one fails with IllegalStateException naming
            // the type rather than as a null dereference inside initialize.
            if (guidePresenterModule == null) {
                throw new IllegalStateException(
                        GuidePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGuideComponent(this);
        }

        public Builder guidePresenterModule(GuidePresenterModule guidePresenterModule) {
            // Null is rejected at once, so build's null checks only catch a setter that was never
            // called.
            this.guidePresenterModule = Preconditions.checkNotNull(guidePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
