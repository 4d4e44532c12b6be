/*
 * Builds the object graph behind a RewardActivity, ending in a RewardPresenter. The Builder
 * collects an AppComponent and a RewardPresenterModule, and its build() calls the private
 * constructor, which runs initialize once to fill every Provider and MembersInjector field. Data
 * flows from the AppComponent's Application and ServiceManager into thirteen DAO providers and
 * then AuthRepository, UserInfoRepository and BaseRewardRepository. The presenter combines those
 * with a view supplied by the module. The fields are written only in initialize; inject reads the
 * final activity injector to fill the presenter into an activity.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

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
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRewardComponent implements RewardComponent {
    /**
     * Declared first but assigned only after serviceManagerProvider in initialize, because its
     * factory takes that provider as input.
     */
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    /**
     * Shared by all thirteen DAO factories, the AuthRepository injector and the presenter
     * injector, so it must be assigned before any of them.
     */
    private Provider<Application> ApplicationProvider;

    /**
     * Input to all four repositories wired below: BaseDynamicRepository, AuthRepository,
     * UserInfoRepository and BaseRewardRepository.
     */
    private Provider<ServiceManager> serviceManagerProvider;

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

    /**
     * Carries the Application and DAO providers into AuthRepository, while authRepositoryProvider
     * pairs it with the ServiceManager.
     */
    private MembersInjector<AuthRepository> authRepositoryMembersInjector;

    private Provider<AuthRepository> authRepositoryProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<BaseRewardRepository> baseRewardRepositoryProvider;

    private MembersInjector<RewardPresenter> rewardPresenterMembersInjector;

    /**
     * Reads the view from the module given to the Builder; it is the presenter's only input that
     * does not come from the AppComponent.
     */
    private Provider<RewardContract.View> provideRewardContractViewProvider;

    private MembersInjector<RewardActivity> rewardActivityMembersInjector;

    /**
     * The one provider the activity injector receives; everything else in this class exists to
     * feed it.
     */
    private Provider<RewardPresenter> rewardPresenterProvider;

    /**
     * Only reachable through Builder.build, which has already rejected a missing module or
     * AppComponent, so initialize can read both without checks.
     */
    private DaggerRewardComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call receives the current value of the fields it names, so statements must stay
     * in dependency order. Moving one above the assignment of a provider it uses would pass null
     * into that factory. The anonymous factories here touch the AppComponent only when get() runs,
     * not while wiring.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The AppComponent reference is copied into the anonymous instance when it is created.
        // get() asks the component again on every call and throws NullPointerException with the
        // given message if the component returns null.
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

        // Same pattern as the Application factory: the component is queried lazily on each get(),
        // and a null result fails immediately instead of reaching a repository.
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

        // Needs only the ServiceManager and is consumed solely by the presenter injector further
        // down.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // Each DAO factory receives a no-op members injector, so no fields are injected into the
        // DAOs and the Application provider is their only input. The twelve assignments that
        // follow repeat this form for the other DAO types.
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
                HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.feedTypeGreenDaoImplProvider =
                FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.digedBeanGreenDaoImplProvider =
                DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.commentedBeanGreenDaoImplProvider =
                CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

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

        // Takes the Application provider followed by the thirteen DAO providers. Their argument
        // order must match the create signature, and every DAO provider above must already be
        // assigned when this line runs.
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

        // Must come before the next two statements: authRepositoryProvider is the sole input to
        // UserInfoRepository's injector, whose provider in turn feeds BaseRewardRepository.
        this.authRepositoryProvider =
                AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        this.userInfoRepositoryMembersInjector =
                UserInfoRepository_MembersInjector.create(authRepositoryProvider);

        // Pairs the injector that supplies AuthRepository with the ServiceManager, matching how
        // authRepositoryProvider is built.
        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // Combines the ServiceManager with userInfoRepositoryProvider, so the whole auth and
        // user-info chain above must be in place first.
        this.baseRewardRepositoryProvider = BaseRewardRepository_Factory.create(serviceManagerProvider, userInfoRepositoryProvider);

        // Fills the presenter's members with the Application and both repositories, while its
        // constructor input, the view, comes from the factory call two statements below.
        this.rewardPresenterMembersInjector =
                RewardPresenter_MembersInjector.create(
                        ApplicationProvider,
                        baseDynamicRepositoryProvider,
                        baseRewardRepositoryProvider);

        // Reads builder.rewardPresenterModule at wiring time; build() guarantees it is non-null.
        this.provideRewardContractViewProvider =
                RewardPresenterModule_ProvideRewardContractViewFactory.create(
                        builder.rewardPresenterModule);

        // Joins the members injector and the view provider into the provider handed to the
        // activity injector.
        this.rewardPresenterProvider =
                RewardPresenter_Factory.create(
                        rewardPresenterMembersInjector, provideRewardContractViewProvider);

        // Assigned last because it depends on rewardPresenterProvider, and it is the only field
        // inject uses.
        this.rewardActivityMembersInjector =
                RewardActivity_MembersInjector.create(rewardPresenterProvider);
    }

    /**
     * Each call runs the activity injector on the given instance; a null activity is rejected
     * there with NullPointerException.
     */
    @Override
    public void inject(RewardActivity rewardActivity) {
        rewardActivityMembersInjector.injectMembers(rewardActivity);
    }

    /**
     * Both setters must be called, in any order, before build; a second call to a setter replaces
     * the earlier value.
     */
    public static final class Builder {
        private RewardPresenterModule rewardPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public RewardComponent build() {
            // A missing input fails here with IllegalStateException naming the class, rather than
            // as a null inside initialize.
            if (rewardPresenterModule == null) {
                throw new IllegalStateException(RewardPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRewardComponent(this);
        }

        public Builder rewardPresenterModule(RewardPresenterModule rewardPresenterModule) {
            // A null argument is rejected at once with NullPointerException, so build only has to
            // detect setters that were never called.
            this.rewardPresenterModule = Preconditions.checkNotNull(rewardPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
