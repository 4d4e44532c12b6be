/*
 * Wires the money-record screen. From an AppComponent and a MoneyPresenterModule, it builds
 * providers for the application, service manager, dynamic repository and view, and combines them
 * into a MoneyPresenter factory. That factory then fills a MoneyFragment's presenter field. All
 * providers are set up once in the constructor, but objects are created only when inject calls
 * through the chain. The builder must get both the module and the app component before build, or
 * build throws.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoneyComponent implements MoneyComponent {
    /**
     * Adapts AppComponent.Application() to a provider, the way serviceManagerProvider adapts
     * serviceManager().
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<MoneyPresenter> moneyPresenterMembersInjector;

    private Provider<MoneyContract.View> provideMoneyContractViewProvider;

    private Provider<MoneyPresenter> moneyPresenterProvider;

    private MembersInjector<MoneyFragment> moneyFragmentMembersInjector;

    private DaggerMoneyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider is built from ones created before it. The repository
     * follows the service manager, and the presenter factory follows both its members injector and
     * the view provider.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider = new Factory<Application>() {
            // Captured when the provider is created, so changes to the builder after build do not
            // reach it.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Throws NullPointerException if the app component returns null.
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

        // The repository factory is used as is, with no caching wrapper added here.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.moneyPresenterMembersInjector = MoneyPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideMoneyContractViewProvider = MoneyPresenterModule_ProvideMoneyContractViewFactory.create(builder.moneyPresenterModule);

        this.moneyPresenterProvider =
                MoneyPresenter_Factory.create(
                        moneyPresenterMembersInjector, provideMoneyContractViewProvider);

        // Every inject call runs this injector, which asks the presenter provider for a
        // MoneyPresenter.
        this.moneyFragmentMembersInjector =
                MoneyFragment_MembersInjector.create(moneyPresenterProvider);
    }

    @Override
    public void inject(MoneyFragment mFragment) {
        moneyFragmentMembersInjector.injectMembers(mFragment);
    }

    public static final class Builder {
        private MoneyPresenterModule moneyPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MoneyComponent build() {
            // Both checks run before construction, so a missing dependency fails here rather than
            // later inside a provider.
            if (moneyPresenterModule == null) {
                throw new IllegalStateException(MoneyPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMoneyComponent(this);
        }

        public Builder moneyPresenterModule(MoneyPresenterModule moneyPresenterModule) {
            // A null argument is rejected immediately by checkNotNull.
            this.moneyPresenterModule = Preconditions.checkNotNull(moneyPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
