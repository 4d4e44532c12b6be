/*
 * Builds the object graph for the nearby list screen and injects a presenter into
 * DalmeRioNearbyListFragment. The Builder collects an AppComponent and a
 * DalmeRioNearbyListPresenterModule, and build() rejects either one if missing. The constructor
 * then runs initialize once to chain providers: Application and ServiceManager from the app
 * component feed the local DAO classes and the repositories, and those feed the presenter. inject
 * hands the fragment a presenter from a provider wrapped in DoubleCheck, so all fragments injected
 * by one component instance share one presenter.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list.nearby;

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
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl_Factory;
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the nearby-people list screen. It pulls Application and ServiceManager from AppComponent
 * and the view from DalmeRioNearbyListPresenterModule, so both must be given to the Builder.
 */
public final class DaggerDalmeRioNearbyListPresenterComponent implements DalmeRioNearbyListPresenterComponent {
    /**
     * Asks AppComponent for the Application on each get(). It feeds the presenter's member
     * injector, AuthRepository and every DAO factory below.
     */
    private Provider<Application> applicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

    private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

    private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

    private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

    private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

    private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

    private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

    /**
     * Last link of the chain, built at the end of initialize; it is the only field that inject
     * uses.
     */
    private MembersInjector<DalmeRioNearbyListFragment> dalmeRioNearbyListFragmentMembersInjector;

    private MembersInjector<DalmeRioNearbyListPresenter> dalmeRioNearbyListPresenterMembersInjector;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and later calls return that
     * same instance for the lifetime of this component.
     */
    private Provider<DalmeRioNearbyListPresenter> dalmeRioNearbyListPresenterProvider;

    private Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoImplProvider;

    private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

    /**
     * Supplies the view held by the module that was passed to the Builder.
     */
    private Provider<DalmeRioNearbyListContract.View> provideViewProvider;

    private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

    private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

    private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

    /**
     * Sets the Application and thirteen DAO providers on an AuthRepository after it is
     * constructed.
     */
    private MembersInjector<AuthRepository> authRepositoryMembersInjector;

    private Provider<AuthRepository> authRepositoryProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * dependencies are present.
     */
    private DaggerDalmeRioNearbyListPresenterComponent(final Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create(...) call receives the current value of the provider fields
     * it depends on. A provider must therefore be assigned before any line that passes it on.
     * Moving a line above its dependencies would hand a null provider to the factory, and the
     * failure would only show later, on get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Captures builder.appComponent when initialize runs and asks it for the Application on
        // every get(). A null result throws NullPointerException with the given message instead of
        // flowing into the graph.
        this.applicationProvider = new Factory<Application>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }

        };

        // Same pattern as above, here for ServiceManager, which the repository factories take as
        // an argument.
        this.serviceManagerProvider = new Factory<ServiceManager>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }

        };

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The presenter gets Application and BaseDynamicRepository through member injection,
        // separately from the arguments passed to its factory further down.
        this.dalmeRioNearbyListPresenterMembersInjector = DalmeRioNearbyListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

        this.provideViewProvider = DalmeRioNearbyListPresenterModule_ProvideViewFactory.create(builder.dalmeRioNearbyListPresenterModule);

        // Each DAO factory gets a no-op members injector, so the Application is its only input.
        // The same applicationProvider backs all of them.
        this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.<UserInfoBeanGreenDaoImpl>noOp(), applicationProvider);

        this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.<DynamicDetailBeanGreenDaoImpl>noOp(), applicationProvider);

        this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.<TopDynamicBeanGreenDaoImpl>noOp(), applicationProvider);

        this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.<DynamicToolBeanGreenDaoImpl>noOp(), applicationProvider);

        this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.<DynamicCommentBeanGreenDaoImpl>noOp(), applicationProvider);

        this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.<HotExcluedIdGreenDaoImpl>noOp(), applicationProvider);

        this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.<FeedTypeGreenDaoImpl>noOp(), applicationProvider);

        this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.<DigedBeanGreenDaoImpl>noOp(), applicationProvider);

        this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.<CommentedBeanGreenDaoImpl>noOp(), applicationProvider);

        this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.<SystemConversationBeanGreenDaoImpl>noOp(), applicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.<RechargeSuccessBeanGreenDaoImpl>noOp(), applicationProvider);

        this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.<CircleListBeanGreenDaoImpl>noOp(), applicationProvider);

        this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.<UserTagBeanGreenDaoImpl>noOp(), applicationProvider);

        // AuthRepository depends on all thirteen DAO providers built just above plus the
        // Application, which is why those lines must come first.
        this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);

        this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        // UserInfoRepository receives AuthRepository by member injection and ServiceManager
        // through its factory, so authRepositoryProvider has to exist before this line.
        this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(authRepositoryProvider);

        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // Built after the repository chain because only the presenter factory below consumes it.
        this.followFansBeanGreenDaoImplProvider = FollowFansBeanGreenDaoImpl_Factory.create(MembersInjectors.<FollowFansBeanGreenDaoImpl>noOp(), applicationProvider);

        // The presenter factory combines the member injector, the module's view, the user
        // repository and the follow/fans DAO. DoubleCheck keeps the result to a single instance
        // per component.
        this.dalmeRioNearbyListPresenterProvider = DoubleCheck.provider(DalmeRioNearbyListPresenter_Factory.create(dalmeRioNearbyListPresenterMembersInjector, provideViewProvider, userInfoRepositoryProvider, followFansBeanGreenDaoImplProvider));

        this.dalmeRioNearbyListFragmentMembersInjector = DalmeRioNearbyListFragment_MembersInjector.create(dalmeRioNearbyListPresenterProvider);

    }

    /**
     * Sets the fragment's presenter field through the members injector. Calling this twice on the
     * same component gives both fragments the same presenter.
     */
    @Override
    public void inject(DalmeRioNearbyListFragment fragment) {
        dalmeRioNearbyListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required dependencies. Each setter rejects null at once with
     * NullPointerException and returns the builder for chaining.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private DalmeRioNearbyListPresenterModule dalmeRioNearbyListPresenterModule;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so when both are missing the error names the
         * module.
         */
        public DalmeRioNearbyListPresenterComponent build() {
            if (dalmeRioNearbyListPresenterModule == null) {
                throw new IllegalStateException(DalmeRioNearbyListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDalmeRioNearbyListPresenterComponent(this);
        }

        public Builder dalmeRioNearbyListPresenterModule(DalmeRioNearbyListPresenterModule dalmeRioNearbyListPresenterModule) {
            this.dalmeRioNearbyListPresenterModule = Preconditions.checkNotNull(dalmeRioNearbyListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
