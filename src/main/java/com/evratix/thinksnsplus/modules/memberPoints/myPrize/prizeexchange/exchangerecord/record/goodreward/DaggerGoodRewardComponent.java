/*
 * Wires the dependency graph for GoodRewardFragment. The Builder collects an AppComponent and a
 * GoodRewardPresenterModule. initialize then chains providers from the Application and
 * ServiceManager through the repository and presenter injectors to a fragment injector. inject
 * uses that chain to hand a GoodRewardPresenter to the fragment. None of the providers built here
 * is wrapped for caching, so each get goes back through its factory. Call builder, then
 * appComponent and goodRewardPresenterModule in either order, before build.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodRewardComponent implements GoodRewardComponent {
    /**
     * Reads the Application from the AppComponent on every get; the component method must not
     * return null.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<GoodRewardFragment> goodRewardFragmentMembersInjector;

    private MembersInjector<GoodRewardPresenter> goodRewardPresenterMembersInjector;

    private Provider<GoodRewardPresenter> goodRewardPresenterProvider;

    private Provider<GoodRewardContract.View> provideRewardContractViewProvider;

    /**
     * Feeds BaseDynamicRepository_Factory and, like ApplicationProvider, delegates to the
     * AppComponent on every get.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created only after the providers it takes as arguments, because the
     * factories keep the references passed to create, and a field still null at that point would
     * be kept as null.
     */
    private void initialize(Builder builder) {
        ApplicationProvider = new Factory<Application>() {
            // Captured when initialize runs, so later changes to the builder do not reach this
            // provider.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The presenter's members injector needs the context and repository providers, and the
        // presenter factory needs that injector plus the view provider from the module.
        goodRewardPresenterMembersInjector = GoodRewardPresenter_MembersInjector.create(ApplicationProvider,
                baseDynamicRepositoryProvider);
        provideRewardContractViewProvider = GoodRewardPresenterModule_ProvideRewardContractViewFactory
                .create(builder.goodRewardPresenterModule);
        goodRewardPresenterProvider = GoodRewardPresenter_Factory.create(goodRewardPresenterMembersInjector,
                provideRewardContractViewProvider);
        // End of the chain: the presenter is only built when this injector calls get on
        // goodRewardPresenterProvider during inject.
        goodRewardFragmentMembersInjector = GoodRewardFragment_MembersInjector.create(goodRewardPresenterProvider);
    }

    /**
     * Private so instances come only from Builder.build, after both dependencies have been
     * checked.
     */
    private DaggerGoodRewardComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(GoodRewardFragment fragment) {
        goodRewardFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GoodRewardPresenterModule goodRewardPresenterModule;

        public Builder appComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public GoodRewardComponent build() {
            // The module is checked first, so a builder missing both reports the module; the
            // setters already reject null, so these checks catch only setters that were never
            // called.
            if (goodRewardPresenterModule == null) {
                throw new IllegalStateException(GoodRewardPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGoodRewardComponent(this);
        }

        public Builder goodRewardPresenterModule(GoodRewardPresenterModule module) {
            goodRewardPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Private so builder() is the only way to get one.
         */
        private Builder() {}
    }
}
