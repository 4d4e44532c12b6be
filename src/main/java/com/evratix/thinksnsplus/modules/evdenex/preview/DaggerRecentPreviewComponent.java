/*
 * Builds the object graph that injects a RecentPreviewActivity. The Builder collects an
 * AppComponent and a RecentPreviewPresenterModule, and build() will not continue until both are
 * set. initialize() wires the providers once, in dependency order: Application and ServiceManager
 * are read from the AppComponent, the repository factory wraps the ServiceManager provider, the
 * presenter factory combines a members injector with the view from the module, and the activity
 * injector pulls that presenter. inject() then runs this chain to set the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRecentPreviewComponent implements RecentPreviewComponent {
    /**
     * Every get() on this provider asks the AppComponent again, and nothing in this class caches
     * the Application it returns.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<RecentPreviewPresenter> recentPreviewPresenterMembersInjector;

    private Provider<RecentPreviewContract.View> provideExchangeContractViewProvider;

    private Provider<RecentPreviewPresenter> recentPreviewPresenterProvider;

    private MembersInjector<RecentPreviewActivity> recentPreviewActivityMembersInjector;

    private DaggerRecentPreviewComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // If the AppComponent returns null, checkNotNull throws a NullPointerException
                // with this message instead of passing null on.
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
        // This must run after serviceManagerProvider is assigned, because the factory captures the
        // provider reference when it is created; moving it earlier would capture null.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.recentPreviewPresenterMembersInjector = RecentPreviewPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        // The view comes from the module given to the Builder; in RecentPreviewActivity that
        // module wraps the container fragment.
        this.provideExchangeContractViewProvider = RecentPreviewPresenterModule_ProvideExchangeContractViewFactory.create(builder.recentPreviewPresenterModule);
        // The presenter is built from the view provider, and then its members (Application and
        // repository) are injected.
        this.recentPreviewPresenterProvider = RecentPreviewPresenter_Factory.create(recentPreviewPresenterMembersInjector, provideExchangeContractViewProvider);
        this.recentPreviewActivityMembersInjector = RecentPreviewActivity_MembersInjector.create(recentPreviewPresenterProvider);
    }

    @Override
    public void inject(RecentPreviewActivity recentPreviewActivity) {
        recentPreviewActivityMembersInjector.injectMembers(recentPreviewActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private RecentPreviewPresenterModule recentPreviewPresenterModule;

        private Builder() {
        }

        public RecentPreviewComponent build() {
            // The module is checked first, so when both values are missing the exception names the
            // module.
            if (recentPreviewPresenterModule == null) {
                throw new IllegalStateException(RecentPreviewPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecentPreviewComponent(this);
        }

        public Builder recentPreviewPresenterModule(
                RecentPreviewPresenterModule recentPreviewPresenterModule) {
            // A null argument fails at once with a NullPointerException, rather than later in
            // build().
            this.recentPreviewPresenterModule = Preconditions.checkNotNull(recentPreviewPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
