/*
 * Builds the object graph for the withdrawal-record screen and injects its activity. The builder
 * collects the app-wide AppComponent and a TixianJIluPresenterModule. initialize then wires the
 * providers in dependency order: the application and ServiceManager come from AppComponent, and
 * the repository is built from the ServiceManager. The presenter's members injector combines the
 * application and the repository, and the presenter factory pairs that injector with the view from
 * the module. inject hands the activity to a members injector that sets its presenter through that
 * factory.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTixianJIluComponent implements TixianJIluComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<TixianJIluPresenter> tixianJIluPresenterProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<TixianJIluPresenter> tixianJIluPresenterMembersInjector;
    private Provider<TixianJIluContract.View> provideExchangeContractViewProvider;
    private MembersInjector<TixianJIluActivity> tixianJIluActivityMembersInjector;

    private DaggerTixianJIluComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Asks AppComponent for the application on every get. A null result fails here with
        // NullPointerException instead of reaching the presenter.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Like the application provider, this reads AppComponent lazily and rejects null, so the
        // ServiceManager is fetched only when the repository asks for it.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The repository factory depends only on the ServiceManager provider, so it must be
        // created after that provider is assigned.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.tixianJIluPresenterMembersInjector = TixianJIluPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider = TixianJIluPresenterModule_ProvideExchangeContractViewFactory.create(builder.tixianJIluPresenterModule);
        // The presenter factory reads both the members injector and the view provider, which is
        // why they are assigned first. Moving this line above them would hand it null providers.
        this.tixianJIluPresenterProvider = TixianJIluPresenter_Factory.create(tixianJIluPresenterMembersInjector, provideExchangeContractViewProvider);
        // This is the last link in the chain, so the activity's injector can reach every provider
        // built above it.
        this.tixianJIluActivityMembersInjector = TixianJIluActivity_MembersInjector.create(tixianJIluPresenterProvider);
    }

    @Override
    public void inject(TixianJIluActivity exchangeActivity) {
        tixianJIluActivityMembersInjector.injectMembers(exchangeActivity);
    }

    public static final class Builder {
        private TixianJIluPresenterModule tixianJIluPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are mandatory. A missing module or AppComponent throws IllegalStateException
         * naming the missing type, so a partly configured builder never yields a component.
         */
        public TixianJIluComponent build() {
            if (tixianJIluPresenterModule == null) {
                throw new IllegalStateException(TixianJIluPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTixianJIluComponent(this);
        }

        public Builder tixianJIluPresenterModule(TixianJIluPresenterModule tixianJIluPresenterModule) {
            // A null module is rejected here with NullPointerException, before build is reached.
            this.tixianJIluPresenterModule = Preconditions.checkNotNull(tixianJIluPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is likewise rejected at once rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
