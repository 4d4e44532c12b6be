/*
 * Wires the wallet screen. The builder collects a MineWalletPresenterModule and an AppComponent,
 * and initialize links providers into a chain. The Application and ServiceManager are read from
 * the AppComponent, and the repository is built from the ServiceManager. The presenter's members
 * injector takes the Application and the repository, and the view comes from the module. The
 * presenter factory combines that injector with the view, and inject hands the resulting presenter
 * to the activity through the activity's members injector.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineWalletComponent implements MineWalletComponent {
    private Provider<Application> applicationProvider;

    private Provider<MineWalletContract.View> provideExchangeContractViewProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<MineWalletPresenter> mineWalletPresenterMembersInjector;

    private Provider<MineWalletPresenter> mineWalletPresenterProvider;

    private MembersInjector<MineWalletActivity> mineWalletActivityMembersInjector;

    /**
     * Reached only through Builder.build, which has already checked that both inputs are set.
     */
    private DaggerMineWalletComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call stores the provider objects it is given. Every provider
     * field must therefore be assigned before it is passed on, or the chain would hold a null.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new Factory<Application>() {
            // The AppComponent is captured once when the provider is made, but Application() is
            // called again on every get.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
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
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.mineWalletPresenterMembersInjector =
                MineWalletPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider =
                MineWalletPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.mineWalletPresenterModule);
        this.mineWalletPresenterProvider = MineWalletPresenter_Factory.create(mineWalletPresenterMembersInjector, provideExchangeContractViewProvider);
        // The activity injector is built last because it depends on the presenter provider, which
        // in turn depends on everything above it.
        this.mineWalletActivityMembersInjector =
                MineWalletActivity_MembersInjector.create(mineWalletPresenterProvider);
    }

    @Override
    public void inject(MineWalletActivity mineWalletActivity) {
        mineWalletActivityMembersInjector.injectMembers(mineWalletActivity);
    }

    public static final class Builder {
        private MineWalletPresenterModule mineWalletPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MineWalletComponent build() {
            // Both inputs are mandatory; when both are missing, the module is the one reported.
            if (mineWalletPresenterModule == null) {
                throw new IllegalStateException(MineWalletPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineWalletComponent(this);
        }

        public Builder mineWalletPresenterModule(MineWalletPresenterModule mineWalletPresenterModule) {
            // Null is refused at once with a NullPointerException, rather than surfacing later in
            // build.
            this.mineWalletPresenterModule = Preconditions.checkNotNull(mineWalletPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
