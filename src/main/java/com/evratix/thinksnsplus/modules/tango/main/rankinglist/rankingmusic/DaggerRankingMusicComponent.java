/*
 * Assembles the dependency graph that injects a ranking-music fragment. The builder collects an
 * app component and a presenter module, and build refuses to proceed unless both are set.
 * initialize wires the providers in dependency order: the application and service manager come
 * from the app component, and the service manager feeds a repository factory. The application and
 * repository feed the presenter's members injector, and the module supplies the view. Together
 * these produce the presenter provider that the fragment's members injector uses, and inject fills
 * a fragment's fields through that chain.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRankingMusicComponent implements RankingMusicComponent  {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<RankingMusicPresenter> rankingMusicPresenterMembersInjector;

    private Provider<RankingMusicContract.View> providePurchaseHistoryContractViewProvider;

    private Provider<RankingMusicPresenter> rankingMusicPresenterProvider;

    private MembersInjector<RankingMusicFragment> rankingMusicFragmentMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The constructor is private, so instances come only from Builder.build, after its checks.
     */
    private DaggerRankingMusicComponent(Builder builder) {
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each anonymous factory captures the app component once at wiring time and calls its
        // accessor on every get, throwing if that accessor returns null.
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
        // This must follow the serviceManagerProvider assignment, because the factory receives the
        // provider value that is current at this point.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.rankingMusicPresenterMembersInjector =
                RankingMusicPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);
        // The view provider reads the presenter module that the builder held, and build has
        // already checked that this module is non-null.
        this.providePurchaseHistoryContractViewProvider =
                RankingMusicPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
                        builder.rankingMusicPresenterModule);
        // The presenter provider needs both the presenter members injector and the view provider,
        // so those two are assigned first.
        this.rankingMusicPresenterProvider =
                RankingMusicPresenter_Factory.create(
                        rankingMusicPresenterMembersInjector, providePurchaseHistoryContractViewProvider);
        // This step comes last in the chain, because it takes the presenter provider assigned just
        // above.
        this.rankingMusicFragmentMembersInjector =
                RankingMusicFragment_MembersInjector.create(rankingMusicPresenterProvider);
    }

    @Override
    public void inject(RankingMusicFragment rankingMusicFragment) {
        // The fragment members injector built in initialize does the work, so every fragment
        // injected through this component shares the same providers.
        rankingMusicFragmentMembersInjector.injectMembers(rankingMusicFragment);
    }

    public static final class Builder {
        private RankingMusicPresenterModule rankingMusicPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }
        public Builder appComponent(AppComponent appComponent) {
            // Null arguments are rejected here, so build only has to catch setters that were never
            // called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rankingMusicPresenterModule(
                RankingMusicPresenterModule rankingMusicPresenterModule) {
            this.rankingMusicPresenterModule = Preconditions.checkNotNull(rankingMusicPresenterModule);
            return this;
        }

        public RankingMusicComponent build() {
            // Both parts are required: the presenter module carries the view, and the app
            // component supplies the application and service manager. If either is missing, build
            // throws with the missing class's name, checking the module first.
            if (rankingMusicPresenterModule == null) {
                throw new IllegalStateException(
                        RankingMusicPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRankingMusicComponent(this);
        }
    }
}
