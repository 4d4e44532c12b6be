/*
 * Builds the object graph that gives a MineQAListFragment its presenter, taking the application
 * context and service manager from an AppComponent and the contract view from a
 * MineQAListPresenterModule. The Builder collects both inputs, initialize chains them into
 * providers, and inject runs the final fragment injector. Nothing here caches: each injection asks
 * the presenter factory for a new presenter, and each provider call goes back to the AppComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineQAListComponent implements MineQAListComponent {

    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<MineQAListPresenter> mineQAListPresenterMembersInjector;
    private Provider<MineQAListContract.View> provideExchangeContractViewProvider;
    private Provider<MineQAListPresenter> mineQAListPresenterProvider;
    private MembersInjector<MineQAListFragment> mineQAListFragmentMembersInjector;

    private DaggerMineQAListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each create call stores the provider reference it is given. Every
     * provider must be assigned before the line that passes it on. Moving the repository line
     * below the presenter injector line, for example, would hand that injector a null provider.
     */
    private void initialize(final Builder builder) {
        // The application provider captures builder.appComponent once, when the component is
        // built. On every get it asks that AppComponent again and fails with a
        // NullPointerException if the result is null.
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent;

                    {
                        this.appComponent = builder.appComponent;
                    }

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent;

                    {
                        this.appComponent = builder.appComponent;
                    }

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.mineQAListPresenterMembersInjector =
                MineQAListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideExchangeContractViewProvider =
                MineQAListPresenterModule_ProvideExchangeContractViewFactory.create(builder.mineQAListPresenterModule);

        // The service manager feeds the repository factory, which feeds the presenter's field
        // injector together with the application. That injector and the module's view feed the
        // presenter factory, which in turn feeds the fragment injector.
        this.mineQAListPresenterProvider =
                MineQAListPresenter_Factory.create(mineQAListPresenterMembersInjector, provideExchangeContractViewProvider);

        this.mineQAListFragmentMembersInjector =
                MineQAListFragment_MembersInjector.create(mineQAListPresenterProvider);
    }

    /**
     * Each call sets the fragment's maintenanceListPresenter field to a new presenter built for
     * the module's view.
     */
    @Override
    public void inject(MineQAListFragment mineQAListFragment) {
        mineQAListFragmentMembersInjector.injectMembers(mineQAListFragment);
    }

    public static final class Builder {
        private MineQAListPresenterModule mineQAListPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder mineQAListPresenterModule(
                MineQAListPresenterModule mineQAListPresenterModule) {
            this.mineQAListPresenterModule = Preconditions.checkNotNull(mineQAListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both inputs are required, and a missing one fails here with an IllegalStateException
         * naming its class. Passing null to a setter already fails earlier, in checkNotNull.
         */
        public MineQAListComponent build() {
            if (mineQAListPresenterModule == null) {
                throw new IllegalStateException(
                        MineQAListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineQAListComponent(this);
        }
    }
}
