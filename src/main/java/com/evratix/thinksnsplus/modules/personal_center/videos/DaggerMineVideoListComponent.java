/*
 * Wires the chain of providers that supplies MineVideoListFragment with its presenter. The nested
 * Builder collects the AppComponent and the presenter module, and build checks that both are
 * present. The constructor then runs initialize once to link the providers. AppComponent yields
 * the Application and the ServiceManager, and the ServiceManager feeds the repository factory. The
 * Application and the repository feed the presenter's field injector, which joins the module's
 * view provider in the presenter factory. inject pulls a presenter from that chain into the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineVideoListComponent implements MineVideoListComponent {
    private Provider<Application> applicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<MineVideoListFragment> mineVideoListFragmentMembersInjector;
    private MembersInjector<MineVideoListPresenter> mineVideoListPresenterMembersInjector;
    private Provider<MineVideoListPresenter> mineVideoListPresenterProvider;
    private Provider<MineVideoListContract.View> provideMoneyContractViewProvider;
    private Provider<ServiceManager> serviceManagerProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private MineVideoListPresenterModule mineVideoListPresenterModule;

        private Builder() {
        }

        public MineVideoListComponent build() {
            // Both dependencies are required, and the module is checked first, so when neither is
            // set the error names MineVideoListPresenterModule.
            if (this.mineVideoListPresenterModule == null) {
                throw new IllegalStateException(MineVideoListPresenterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerMineVideoListComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder mineVideoListPresenterModule(MineVideoListPresenterModule mineVideoListPresenterModule) {
            // checkNotNull rejects a null module here, so build only has to detect a setter that
            // was never called.
            this.mineVideoListPresenterModule = Preconditions.checkNotNull(mineVideoListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerMineVideoListComponent(final Builder builder) {
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        // Each get asks the AppComponent again instead of caching the result, and a null
        // Application becomes a NullPointerException carrying the given message.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Providers are assigned in dependency order, and each factory captures the provider
        // fields set above it, so moving a line up would hand a factory a provider that is still
        // null.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.mineVideoListPresenterMembersInjector = MineVideoListPresenter_MembersInjector.create(this.applicationProvider, this.baseDynamicRepositoryProvider);
        // The view provider comes from the module the fragment builds with itself, which is how
        // the presenter receives the fragment as its View.
        this.provideMoneyContractViewProvider = MineVideoListPresenterModule_ProvideMoneyContractViewFactory.create(builder.mineVideoListPresenterModule);
        this.mineVideoListPresenterProvider = MineVideoListPresenter_Factory.create(this.mineVideoListPresenterMembersInjector, this.provideMoneyContractViewProvider);
        this.mineVideoListFragmentMembersInjector = MineVideoListFragment_MembersInjector.create(this.mineVideoListPresenterProvider);
    }

    @Override
    public void inject(MineVideoListFragment mineVideoListFragment) {
        this.mineVideoListFragmentMembersInjector.injectMembers(mineVideoListFragment);
    }
}
