/*
 * Wires the VIP screen together. The builder collects a VipPresenterModule and an AppComponent,
 * and initialize chains providers from the Application and ServiceManager through the repository
 * and presenter to the activity injector. inject(VipActivity) then fills the activity. The
 * Application and ServiceManager come from the AppComponent and the view comes from the module.
 * Both builder setters must be called before build().
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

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

public final class DaggerVipComponent implements VipComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private MembersInjector<VipPresenter> vipPresenterMembersInjector;

    private Provider<VipContract.View> provideContractViewProvider;

    private Provider<VipPresenter> vipPresenterProvider;

    private MembersInjector<VipActivity> vipActivityMembersInjector;

    private DaggerVipComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order, and each create call captures fields that were
     * set above it. Moving a line above the providers it reads would pass null into that call.
     */
    private void initialize(final Builder builder) {

        // Adapts the AppComponent into a Provider so the repository and presenter can depend on
        // it. Each get() asks the component again and throws NullPointerException if the component
        // returns null.
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The repository depends only on the ServiceManager provider, so it is tied to the
        // AppComponent and not to the VIP module.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.vipPresenterMembersInjector =
                VipPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideContractViewProvider =
                VipPresenterModule_ProvideContractViewFactory.create(builder.vipPresenterModule);

        // DoubleCheck memoises the presenter: the first get() builds and injects it, and later
        // calls return that same instance. Within one component the activity therefore always
        // receives a single shared presenter.
        this.vipPresenterProvider =
                DoubleCheck.provider(
                        VipPresenter_Factory.create(vipPresenterMembersInjector, provideContractViewProvider));

        this.vipActivityMembersInjector = VipActivity_MembersInjector.create(vipPresenterProvider);
    }

    @Override
    public void inject(VipActivity activity) {
        vipActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private VipPresenterModule vipPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required. build() checks the module before the AppComponent and throws
         * IllegalStateException naming the first one that is missing.
         */
        public VipComponent build() {
            if (vipPresenterModule == null) {
                throw new IllegalStateException(
                        VipPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVipComponent(this);
        }

        public Builder vipPresenterModule(VipPresenterModule vipPresenterModule) {
            this.vipPresenterModule = Preconditions.checkNotNull(vipPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
