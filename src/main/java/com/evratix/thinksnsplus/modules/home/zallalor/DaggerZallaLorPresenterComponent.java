/*
 * Wires the ZallaLor screen's object graph. The builder collects an AppComponent and a
 * ZallaLorPresenterModule, initialize chains providers from those two sources into a presenter
 * provider, and inject hands the fragment to a members injector that sets its presenter field.
 * Providers are built once in the constructor, and objects are created only when a provider's get
 * runs. The presenter provider is memoized, so every inject on the same component instance
 * receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZallaLorPresenterComponent implements ZallaLorPresenterComponent {
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<ZallaLorPresenter> zallaLorPresenterMembersInjector;

    private Provider<ZallaLorContract.View> provideMineContractViewProvider;

    private Provider<ZallaLorPresenter> zallaLorPresenterProvider;

    private MembersInjector<ZallaLorFragment> zallaLorFragmentMembersInjector;

    private DaggerZallaLorPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Delegates to AppComponent on every get and turns a null ServiceManager into a
        // NullPointerException rather than passing it on.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Same pattern for the Application, which only the presenter's members injector consumes.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The repository is built from the ServiceManager provider, so that provider has to be
        // assigned first.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.zallaLorPresenterMembersInjector =
                ZallaLorPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideMineContractViewProvider =
                ZallaLorPresenterModule_ProvideMineContractViewFactory.create(builder.zallaLorPresenterModule);

        // DoubleCheck caches the first presenter built, so repeated injections share one instance;
        // the factory combines the view from the module with members injection of the Application
        // and the repository.
        this.zallaLorPresenterProvider =
                DoubleCheck.provider(
                        ZallaLorPresenter_Factory.create(
                                zallaLorPresenterMembersInjector, provideMineContractViewProvider));

        // Built last because it needs the memoized presenter provider assigned just above.
        this.zallaLorFragmentMembersInjector =
                ZallaLorFragment_MembersInjector.create(zallaLorPresenterProvider);
    }

    @Override
    public void inject(ZallaLorFragment zallaLorFragment) {
        zallaLorFragmentMembersInjector.injectMembers(zallaLorFragment);
    }

    public static final class Builder {
        private ZallaLorPresenterModule zallaLorPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required: a missing one fails here with IllegalStateException, and
         * a null passed to a setter fails earlier with NullPointerException.
         */
        public ZallaLorPresenterComponent build() {
            if (zallaLorPresenterModule == null) {
                throw new IllegalStateException(ZallaLorPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerZallaLorPresenterComponent(this);
        }

        public Builder zallaLorPresenterModule(ZallaLorPresenterModule zallaLorPresenterModule) {
            this.zallaLorPresenterModule = Preconditions.checkNotNull(zallaLorPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
