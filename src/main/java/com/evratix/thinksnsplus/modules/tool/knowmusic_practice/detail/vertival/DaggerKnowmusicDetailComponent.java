/*
 * Builds the object graph for the detail fragment. The Builder requires an AppComponent and a
 * KnowmusicDetailPresenterModule, and initialize turns them into a chain of providers. Application
 * and ServiceManager come from the AppComponent, the two repositories are built on the
 * ServiceManager, and the presenter is assembled from the module's view, a ToolsRepository and a
 * members injector for the fields it inherits. Calling inject asks that chain for a presenter
 * through KnowmusicDetailPresenter_Factory, which constructs a new one on every get, and stores it
 * in the fragment.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKnowmusicDetailComponent implements KnowmusicDetailComponent {
    /**
     * Each provider is assigned once in initialize and never reassigned afterwards; later
     * providers hold references to earlier ones.
     */
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<KnowmusicDetailPresenter> knowmusicDetailPresenterMembersInjector;
    private Provider<KnowmusicDetailContract.View> provideKnowmusicDetailContractViewProvider;
    private Provider<ToolsRepository> toolsRepositoryProvider;
    private Provider<KnowmusicDetailPresenter> knowmusicDetailPresenterProvider;
    private MembersInjector<KnowmusicDetailFragment> knowmusicDetailFragmentMembersInjector;


    /**
     * Private, so the only way in is Builder.build, which has already checked that both inputs are
     * set.
     */
    private DaggerKnowmusicDetailComponent(Builder builder) {
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider object it is passed, so a provider must be assigned
     * before it is handed to a later create. Moving a line up would pass a still-null field, and
     * the failure would only show when get is called during injection.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new Factory<Application>() {
            // Reads builder.appComponent once, when the factory is created, so later changes to
            // the builder do not reach this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // If the AppComponent returns null, this throws NullPointerException with the
                // message, so the fault appears at injection time rather than later inside the
                // presenter.
                return Preconditions.checkNotNull(appComponent.Application(),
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
        // Both repository factories share this one serviceManagerProvider, and each of its get
        // calls asks the AppComponent again.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // Fills the members the presenter inherits. It is consumed by the presenter factory below,
        // so it must be set before that line runs.
        this.knowmusicDetailPresenterMembersInjector =
                KnowmusicDetailPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider);
        // Supplies the view that was given to the module's constructor.
        this.provideKnowmusicDetailContractViewProvider =
                KnowmusicDetailPresenterModule_ProvideKnowmusicDetailContractViewFactory.create(
                        builder.knowmusicDetailPresenterModule);
        this.toolsRepositoryProvider = ToolsRepository_Factory.create(serviceManagerProvider);
        this.knowmusicDetailPresenterProvider =
                KnowmusicDetailPresenter_Factory.create(
                        knowmusicDetailPresenterMembersInjector,
                        provideKnowmusicDetailContractViewProvider,
                        toolsRepositoryProvider);
        this.knowmusicDetailFragmentMembersInjector =
                KnowmusicDetailFragment_MembersInjector.create(knowmusicDetailPresenterProvider);
    }

    /**
     * Anything other than a KnowmusicDetailFragment passed here fails the cast with
     * ClassCastException.
     */
    @Override
    public void inject(Object object) {
        inject((KnowmusicDetailFragment) object);
    }

    /**
     * Sets the fragment's mPresenter to a freshly built presenter, so calling inject twice
     * replaces the first presenter.
     */
    @Override
    public void inject(KnowmusicDetailFragment msgListFragment) {
        knowmusicDetailFragmentMembersInjector.injectMembers(msgListFragment);
    }

    public static final class Builder {
        private KnowmusicDetailPresenterModule knowmusicDetailPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are mandatory, and the module is checked first. For example, if neither
         * setter was called, the exception names KnowmusicDetailPresenterModule, not AppComponent.
         */
        public KnowmusicDetailComponent build() {
            if (knowmusicDetailPresenterModule == null) {
                throw new IllegalStateException(
                        KnowmusicDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerKnowmusicDetailComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException, so the checks in build only catch a
         * setter that was never called.
         */
        public Builder knowmusicDetailPresenterModule(KnowmusicDetailPresenterModule knowmusicDetailPresenterModule) {
            this.knowmusicDetailPresenterModule = Preconditions.checkNotNull(knowmusicDetailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
