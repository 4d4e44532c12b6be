/*
 * Wires the pay-settings screen for injection. initialize builds a chain of providers once,
 * starting from the parent AppComponent's Application and ServiceManager. The chain runs through
 * BaseDynamicRepository and the presenter injector up to the activity injector.
 * inject(SettingPayActivity) only runs that last injector, which asks the presenter provider for a
 * new SettingPayPresenter bound to the view held by SettingPayPresenterModule. The Builder must
 * receive both the module and the AppComponent before build().
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingPayComponent implements SettingPayComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<SettingPayPresenter> settingPayPresenterMembersInjector;

    private Provider<SettingPayContract.View> provideExchangeContractViewProvider;

    private Provider<SettingPayPresenter> settingPayPresenterProvider;

    private MembersInjector<SettingPayActivity> settingPayActivityMembersInjector;

    private DaggerSettingPayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Adapts the parent's Application() to a Provider. Each get() calls the parent again and
        // throws NullPointerException if it returns null.
        this.ApplicationProvider =
                new Factory<Application>() {
                    // Copies the AppComponent out of the builder so the anonymous provider still
                    // holds it after initialize returns.
                    private final com.evratix.thinksnsplus.base.AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final com.evratix.thinksnsplus.base.AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The repository provider is built on the ServiceManager provider assigned just above, so
        // these assignments must stay in this order. Moving one earlier would pass a null provider
        // into the factory.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.settingPayPresenterMembersInjector =
                SettingPayPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideExchangeContractViewProvider =
                SettingPayPresenterModule_ProvideExchangeContractViewFactory.create(builder.settingPayPresenterModule);

        // Combines the members injector with the module's view provider. Each presenter gets its
        // view through the constructor, and its context and repository afterwards.
        this.settingPayPresenterProvider =
                SettingPayPresenter_Factory.create(
                        settingPayPresenterMembersInjector, provideExchangeContractViewProvider);

        this.settingPayActivityMembersInjector =
                SettingPayActivity_MembersInjector.create(settingPayPresenterProvider);
    }

    /**
     * Only field injection happens here; the activity receives its presenter through
     * SettingPayActivity_MembersInjector.
     */
    @Override
    public void inject(SettingPayActivity activity) {
        settingPayActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SettingPayPresenterModule settingPayPresenterModule;

        private com.evratix.thinksnsplus.base.AppComponent appComponent;

        private Builder() {
        }

        /**
         * A missing module or AppComponent fails here with IllegalStateException naming the class.
         * Passing null to either setter fails earlier, with NullPointerException.
         */
        public SettingPayComponent build() {
            if (settingPayPresenterModule == null) {
                throw new IllegalStateException(
                        SettingPayPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.evratix.thinksnsplus.base.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingPayComponent(this);
        }

        public Builder settingPayPresenterModule(SettingPayPresenterModule settingPayPresenterModule) {
            this.settingPayPresenterModule = Preconditions.checkNotNull(settingPayPresenterModule);
            return this;
        }

        public Builder appComponent(com.evratix.thinksnsplus.base.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
