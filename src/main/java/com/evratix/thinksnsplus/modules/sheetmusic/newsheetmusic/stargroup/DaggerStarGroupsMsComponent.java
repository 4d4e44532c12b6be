package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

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
 * Wires the object graph for StarGroupsMsFragment. The Builder collects a
 * StarGroupsMsPresenterModule and an AppComponent, and build refuses to continue without both.
 * initialize then chains providers in dependency order: the Application and ServiceManager are
 * read from the AppComponent, the repository is built from the ServiceManager, the presenter's
 * member injector from the Application and repository, and the view from the module. The presenter
 * factory combines the injector with the view, and the fragment injector wraps the presenter
 * factory. inject hands the fragment to that last injector, which sets its musicScorePresenter.
 */
public final class DaggerStarGroupsMsComponent implements StarGroupsMsComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private MembersInjector<StarGroupsMsPresenter> starGroupsMsPresenterMembersInjector;

    private Provider<StarGroupsMsContract.View> providePurchaseHistoryContractViewProvider;

    private Provider<StarGroupsMsPresenter> starGroupsMsPresenterProvider;

    private MembersInjector<StarGroupsMsFragment> starGroupsMsFragmentMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // This factory captures the AppComponent once, asks it for the Application on every get,
        // and throws on a null result.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The ServiceManager provider works the same way, reading from the captured AppComponent
        // on each get.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Each create call captures the providers passed in, so every provider must be assigned
        // before it is handed on; moving these lines would pass a null field.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.starGroupsMsPresenterMembersInjector =
                StarGroupsMsPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        // The view provider reads from the module held by the Builder.
        this.providePurchaseHistoryContractViewProvider =
                StarGroupsMsPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.starGroupsMsPresenterModule);
        // The presenter factory needs both the member injector and the view provider assigned
        // above.
        this.starGroupsMsPresenterProvider =
                StarGroupsMsPresenter_Factory.create(
                        starGroupsMsPresenterMembersInjector, providePurchaseHistoryContractViewProvider);
        this.starGroupsMsFragmentMembersInjector =
                StarGroupsMsFragment_MembersInjector.create(
                        starGroupsMsPresenterProvider);
    }

    private DaggerStarGroupsMsComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(StarGroupsMsFragment instance) {
        // Delegates to the fragment injector built in initialize.
        starGroupsMsFragmentMembersInjector.injectMembers(instance);
    }

    public static final class Builder {
        private StarGroupsMsPresenterModule starGroupsMsPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public StarGroupsMsComponent build() {
            // Both inputs are required, and a missing one fails with an IllegalStateException that
            // names its class.
            if (starGroupsMsPresenterModule == null) {
                throw new IllegalStateException(
                        StarGroupsMsPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStarGroupsMsComponent(this);
        }

        public Builder starGroupsMsPresenterModule(StarGroupsMsPresenterModule starGroupsMsPresenterModule) {
            // The setters reject null at once, so build's checks only catch inputs that were never
            // set.
            this.starGroupsMsPresenterModule = Preconditions.checkNotNull(starGroupsMsPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
