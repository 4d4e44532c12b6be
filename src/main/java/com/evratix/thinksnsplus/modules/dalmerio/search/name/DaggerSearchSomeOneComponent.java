/*
 * Dagger component that wires the search-by-name screen: it turns the app-wide AppComponent and a
 * SearchSomeOnePresenterModule into providers and injectors, then injects a SearchSomeOnePresenter
 * into either a SearchSomeOneActivity or a SearchUserListFragment. The Builder must receive both
 * inputs before build, which passes itself to initialize. initialize links the providers in
 * dependency order: ServiceManager and Application from AppComponent, then the local DAOs,
 * AuthRepository, UserInfoRepository and finally the presenter. No provider here is wrapped in a
 * caching provider, so nothing in this class itself keeps one instance shared across get calls.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchSomeOneComponent implements SearchSomeOneComponent {
    /**
     * Resolves ServiceManager from AppComponent; it feeds the construction of
     * BaseDynamicRepository, AuthRepository and UserInfoRepository.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    /**
     * Application from AppComponent; passed to the presenter injector, to every DAO factory and to
     * the AuthRepository injector.
     */
    private Provider<Application> ApplicationProvider;
    private MembersInjector<SearchSomeOnePresenter> searchSomeOnePresenterMembersInjector;
    /**
     * Supplies the contract view held by the module that was given to the Builder.
     */
    private Provider<SearchSomeOneContract.View> providesViewProvider;
    private MembersInjector<SearchSomeOneActivity> searchSomeOneActivityMembersInjector;
    /**
     * Assigned inside the argument list that builds searchSomeOneActivityMembersInjector; the
     * fragment injector reuses this same provider, so both targets get presenters built the same
     * way.
     */
    private Provider<SearchSomeOnePresenter> searchSomeOnePresenterProvider;
    private MembersInjector<SearchUserListFragment> searchUserListFragmentMembersInjector;

    /**
     * Private so instances come only from Builder.build, which has already checked that both
     * inputs are present.
     */
    private DaggerSearchSomeOneComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider fields as they are at that moment, so
     * a field read before it is assigned would be passed as null. For example
     * userInfoRepositoryProvider must exist before the presenter factory is made, and
     * searchSomeOnePresenterProvider before the fragment injector.
     */
    private void initialize(Builder builder) {

        // Anonymous factory that copies the AppComponent reference once, then asks it for a
        // ServiceManager on every get.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        // A null from AppComponent becomes a NullPointerException here instead of
                        // flowing on into the repositories.
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Built from serviceManagerProvider, so it has to follow the assignment above.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // Same pattern as the ServiceManager factory, reading Application from AppComponent with a
        // null check on each get.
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
        // Receives the Application and BaseDynamicRepository providers, both already assigned, for
        // member injection of each presenter after construction.
        this.searchSomeOnePresenterMembersInjector =
                SearchSomeOnePresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);
        // Reads the module from the Builder, which build has already ensured is non-null.
        this.providesViewProvider =
                SearchSomeOnePresenterModule_ProvidesViewFactory.create(
                        builder.searchSomeOnePresenterModule);
        // Each of the thirteen DAO factories that follow gets a no-op members injector, so no
        // fields are injected after construction, plus the Application provider.
        this.userInfoBeanGreenDaoImplProvider =
                UserInfoBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.dynamicDetailBeanGreenDaoImplProvider =
                DynamicDetailBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.topDynamicBeanGreenDaoImplProvider =
                TopDynamicBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.dynamicToolBeanGreenDaoImplProvider =
                DynamicToolBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.dynamicCommentBeanGreenDaoImplProvider =
                DynamicCommentBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.hotExcluedIdGreenDaoImplProvider =
                HotExcluedIdGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.feedTypeGreenDaoImplProvider =
                FeedTypeGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.digedBeanGreenDaoImplProvider =
                DigedBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.commentedBeanGreenDaoImplProvider =
                CommentedBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.systemConversationBeanGreenDaoImplProvider =
                SystemConversationBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.rechargeSuccessBeanGreenDaoImplProvider =
                RechargeSuccessBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.circleListBeanGreenDaoImplProvider =
                CircleListBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        this.userTagBeanGreenDaoImplProvider =
                UserTagBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);
        // Collects the Application provider and all thirteen DAO providers, so every DAO factory
        // above must be assigned before this call.
        this.authRepositoryMembersInjector =
                AuthRepository_MembersInjector.create(
                        ApplicationProvider,
                        userInfoBeanGreenDaoImplProvider,
                        dynamicDetailBeanGreenDaoImplProvider,
                        topDynamicBeanGreenDaoImplProvider,
                        dynamicToolBeanGreenDaoImplProvider,
                        dynamicCommentBeanGreenDaoImplProvider,
                        hotExcluedIdGreenDaoImplProvider,
                        feedTypeGreenDaoImplProvider,
                        digedBeanGreenDaoImplProvider,
                        commentedBeanGreenDaoImplProvider,
                        systemConversationBeanGreenDaoImplProvider,
                        rechargeSuccessBeanGreenDaoImplProvider,
                        circleListBeanGreenDaoImplProvider,
                        userTagBeanGreenDaoImplProvider);
        // Combines the DAO-filled members injector with serviceManagerProvider to produce
        // AuthRepository instances.
        this.authRepositoryProvider =
                AuthRepository_Factory.create(
                        authRepositoryMembersInjector, serviceManagerProvider);
        // UserInfoRepository receives AuthRepository through member injection rather than its
        // constructor, so authRepositoryProvider must be set first.
        this.userInfoRepositoryMembersInjector =
                UserInfoRepository_MembersInjector.create(authRepositoryProvider);
        this.userInfoRepositoryProvider =
                UserInfoRepository_Factory.create(
                        userInfoRepositoryMembersInjector, serviceManagerProvider);
        // The presenter provider is created and stored in the same expression that builds the
        // activity injector; each presenter combines its members injector, the module's view and
        // UserInfoRepository.
        this.searchSomeOneActivityMembersInjector =
                SearchSomeOneActivity_MembersInjector.create(
                        searchSomeOnePresenterProvider =
                                SearchSomeOnePresenter_Factory.create(
                                        searchSomeOnePresenterMembersInjector,
                                        providesViewProvider,
                                        userInfoRepositoryProvider));
        // Relies on searchSomeOnePresenterProvider having been assigned just above; moving this
        // line earlier would pass null.
        this.searchUserListFragmentMembersInjector =
                SearchUserListFragment_MembersInjector.create(searchSomeOnePresenterProvider);
    }

    @Override
    public void inject(SearchSomeOneActivity searchSomeOneActivity) {
        // Delegates to the activity injector, which sets the activity's presenter from
        // searchSomeOnePresenterProvider.
        searchSomeOneActivityMembersInjector.injectMembers(searchSomeOneActivity);
    }

    @Override
    public void inject(SearchUserListFragment searchUserListFragment) {
        // Delegates to the fragment injector, built from the same presenter provider the activity
        // uses.
        searchUserListFragmentMembersInjector.injectMembers(searchUserListFragment);
    }

    /**
     * The provider fields below are declared after the methods, but all of them are assigned in
     * initialize, which the constructor runs before any inject call is possible.
     */
    private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

    private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

    private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

    private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

    private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

    private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

    private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

    private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

    private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

    private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

    private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

    private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

    private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

    private MembersInjector<AuthRepository> authRepositoryMembersInjector;

    private Provider<AuthRepository> authRepositoryProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * Collects the two required inputs; setters reject null at once and build rejects any input
     * left unset.
     */
    public static final class Builder {
        private SearchSomeOnePresenterModule searchSomeOnePresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            // Null is refused here with NullPointerException, so an IllegalStateException from
            // build only means the setter was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder searchSomeOnePresenterModule(
                SearchSomeOnePresenterModule searchSomeOnePresenterModule) {
            this.searchSomeOnePresenterModule = Preconditions.checkNotNull(searchSomeOnePresenterModule);
            return this;
        }

        public SearchSomeOneComponent build() {
            // The module is checked before AppComponent, so when both are missing the message
            // names the presenter module.
            if (searchSomeOnePresenterModule == null) {
                throw new IllegalStateException(
                        SearchSomeOnePresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the Builder itself; initialize reads both fields from it, and the anonymous
            // factories keep their own copy of appComponent.
            return new DaggerSearchSomeOneComponent(this);
        }
    }
}
