/*
 * Wires the objects MineDeviceFragment needs. The Builder demands a MineDevicePresenterModule and
 * an AppComponent, and initialize links providers into a chain. Application and ServiceManager are
 * pulled from the AppComponent, and ServiceManager feeds BaseDynamicRepository. Application and
 * the repository feed the presenter's member injector, the module supplies the View, and the
 * presenter factory combines them. inject hands the fragment to its member injector, which pulls a
 * presenter through that chain.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineDeviceFragmentComponent implements MineDeviceFragmentComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<MineDevicePresenter>
            mineDevicePresenterMembersInjector;

    private Provider<MineDeviceContract.View> providePurchaseHistoryContractViewProvider;

    private Provider<MineDevicePresenter> mineDevicePresenterProvider;

    private MembersInjector<MineDeviceFragment> mineDeviceFragmentMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reached only through Builder.build, which has already rejected a missing module or
     * AppComponent.
     */
    private DaggerMineDeviceFragmentComponent(Builder builder) {

        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each get asks the AppComponent again and throws NullPointerException if it returns null.
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Providers are created in dependency order because each one is passed into the next;
        // moving a line above its inputs would hand a null provider forward.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.mineDevicePresenterMembersInjector =
                MineDevicePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.providePurchaseHistoryContractViewProvider =
                MineDevicePresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.mineDevicePresenterModule);

        // Combines the member injector with the View provider: the constructor runs first, and
        // fields are injected afterwards.
        this.mineDevicePresenterProvider =
                MineDevicePresenter_Factory.create(
                        mineDevicePresenterMembersInjector, providePurchaseHistoryContractViewProvider);

        this.mineDeviceFragmentMembersInjector =
                MineDeviceFragment_MembersInjector.create(mineDevicePresenterProvider);
    }

    /**
     * Nothing is built before this call; each inject creates a new presenter, taking the View
     * first, then the context and repository.
     */
    @Override
    public void inject(MineDeviceFragment contentFragmnet) {
        mineDeviceFragmentMembersInjector.injectMembers(contentFragmnet);
    }

    public static final class Builder {
        private MineDevicePresenterModule mineDevicePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the exception
         * names the module.
         */
        public MineDeviceFragmentComponent build() {
            if (mineDevicePresenterModule == null) {
                throw new IllegalStateException(
                        MineDevicePresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineDeviceFragmentComponent(this);
        }

        /**
         * The setters reject null at once with NullPointerException instead of waiting for build.
         */
        public Builder mineDevicePresenterModule(
                MineDevicePresenterModule mineDevicePresenterModule) {
            this.mineDevicePresenterModule = Preconditions.checkNotNull(mineDevicePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
