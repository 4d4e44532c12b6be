/*
 * Builds the object graph for the showcase detail screen from an AppComponent and a
 * ShowCaseDetailPresenterModule. The Builder checks that both are set, and initialize then chains
 * the providers. Application and ServiceManager come from the AppComponent and feed the repository
 * and the presenter injector. The view comes from the module, the presenter factory combines the
 * view with that injector, and the activity injector finally uses the presenter factory.
 * inject(activity) runs that chain so the activity receives a freshly built presenter.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShowCaseDetailComponent implements ShowCaseDetailComponent {
    /**
     * Bridges to the AppComponent's Application; it is read again on each get().
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<ShowCaseDetailPresenter> showCaseDetailPresenterMembersInjector;

    private Provider<ShowCaseDetailContract.View> provideExchangeContractViewProvider;

    private Provider<ShowCaseDetailPresenter> showCaseDetailPresenterProvider;

    private MembersInjector<ShowCaseDetailActivity> showCaseDetailActivityMembersInjector;

    /**
     * Only reachable through Builder.build(), which has already rejected missing dependencies.
     */
    private DaggerShowCaseDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers must be created in this order because each creation call takes the fields set
     * above it; moving a line up would hand a still-null provider to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.ApplicationProvider = new Factory<Application>() {
            // Captured when initialize runs, so later changes to the builder do not affect this
            // component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // If the AppComponent returns null, this throws a NullPointerException carrying
                // the message instead of passing null on.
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
        // The repository factory receives the ServiceManager provider, so the AppComponent is
        // consulted only when a repository is actually requested.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.showCaseDetailPresenterMembersInjector =
                ShowCaseDetailPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider =
                ShowCaseDetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.showCaseDetailPresenterModule);
        // Unscoped, so every get() constructs and injects a new presenter.
        this.showCaseDetailPresenterProvider =
                ShowCaseDetailPresenter_Factory.create(
                        showCaseDetailPresenterMembersInjector, provideExchangeContractViewProvider);
        this.showCaseDetailActivityMembersInjector =
                ShowCaseDetailActivity_MembersInjector.create(showCaseDetailPresenterProvider);
    }


    /**
     * Each call injects the given activity with a newly created presenter.
     */
    @Override
    public void inject(ShowCaseDetailActivity activity) {
        showCaseDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ShowCaseDetailPresenterModule showCaseDetailPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder showCaseDetailPresenterModule(
                ShowCaseDetailPresenterModule showCaseDetailPresenterModule) {
            // A null argument is rejected here, so the null checks in build() only catch a setter
            // that was never called.
            this.showCaseDetailPresenterModule = Preconditions.checkNotNull(showCaseDetailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both dependencies are required; a missing one throws IllegalStateException naming its
         * class, for example "...AppComponent must be set".
         */
        public ShowCaseDetailComponent build() {
            if (showCaseDetailPresenterModule == null) {
                throw new IllegalStateException(
                        ShowCaseDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShowCaseDetailComponent(this);
        }
    }
}
