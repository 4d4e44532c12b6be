/*
 * Wires the delete-account screen: it builds a chain of providers from an AppComponent and a
 * DeleteAccountPresenterModule, and inject hands a DeleteAccountPresenter to the activity. Callers
 * get a Builder from builder(), set both inputs, and call build, which creates the component and
 * runs initialize once. The application and ServiceManager come from the AppComponent; the
 * repository is built from the ServiceManager, the presenter from its view and members injector,
 * and the activity injector from the presenter provider.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeleteAccountComponent implements DeleteAccountComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<DeleteAccountActivity> deleteAccountActivityMembersInjector;
    private MembersInjector<DeleteAccountPresenter> deleteAccountPresenterMembersInjector;
    private Provider<DeleteAccountPresenter> deleteAccountPresenterProvider;
    private Provider<DeleteAccountContract.View> provideExchangeContractViewProvider;
    private Provider<ServiceManager> serviceManagerProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order, since each create call captures the earlier
     * fields as they stand at that moment; moving an assignment above one it depends on would hand
     * it a null provider.
     */
    private void initialize(final Builder builder) {
        // Adapts the AppComponent's Application() method into a provider, refusing a null result
        // on each get.
        DaggerDeleteAccountComponent.this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Same adaptation for the ServiceManager, which the repository factory below needs.
        DaggerDeleteAccountComponent.this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        DaggerDeleteAccountComponent.this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        DaggerDeleteAccountComponent.this.deleteAccountPresenterMembersInjector =
                DeleteAccountPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);
        DaggerDeleteAccountComponent.this.provideExchangeContractViewProvider =
                DeleteAccountPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.deleteAccountPresenterModule);
        DaggerDeleteAccountComponent.this.deleteAccountPresenterProvider =
                DeleteAccountPresenter_Factory.create(
                        deleteAccountPresenterMembersInjector, provideExchangeContractViewProvider);
        DaggerDeleteAccountComponent.this.deleteAccountActivityMembersInjector =
                DeleteAccountActivity_MembersInjector.create(deleteAccountPresenterProvider);
    }

    private DaggerDeleteAccountComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(DeleteAccountActivity deleteAccountActivity) {
        deleteAccountActivityMembersInjector.injectMembers(deleteAccountActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private DeleteAccountPresenterModule deleteAccountPresenterModule;

        /**
         * Rejects a null AppComponent at once rather than waiting for build.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both inputs are required; the module is checked first, so when neither is set the error
         * names DeleteAccountPresenterModule.
         */
        public DeleteAccountComponent build() {
            if (deleteAccountPresenterModule == null) {
                throw new IllegalStateException(
                        DeleteAccountPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDeleteAccountComponent(this);
        }

        public Builder deleteAccountPresenterModule(DeleteAccountPresenterModule module) {
            this.deleteAccountPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Private, so instances come only from DaggerDeleteAccountComponent.builder().
         */
        private Builder() {}
    }
}
