/*
 * Builds the object graph for the video detail screen and injects its presenter into
 * VideoDetailActivity. Builder collects an AppComponent, a ShareModule and a
 * VideoDetailPresenterModule, the private constructor runs initialize to wire every provider, and
 * inject hands the activity its presenter. The Application and ServiceManager come from the
 * AppComponent. Every DAO factory depends on the Application provider, the repositories depend on
 * the ServiceManager, and the presenter's members injector receives ten of these providers.
 * Initialization order matters because each create call captures the provider fields assigned
 * before it.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.video;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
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
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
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
 * All providers are fields set once in initialize and reused by every inject call on this
 * instance, so one component serves any number of injections.
 */
public final class DaggerVideoDetailPresenterCompnent implements VideoDetailPresenterCompnent {
    private MembersInjector<AuthRepository> authRepositoryMembersInjector;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector;
    private MembersInjector<VideoDetailActivity> videoDetailActivityMembersInjector;
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<BaseCircleRepository> baseCircleRepositoryProvider;
    private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;
    private Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoImplProvider;
    private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;
    private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;
    private Provider<BaseRewardRepository> baseRewardRepositoryProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;
    private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;
    private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;
    private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;
    private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;
    private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;
    private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;
    private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;
    private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;
    private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<VideoDetailContract.View> provideVideoDetailContractViewProvider;
    private Provider<SharePolicy> provideSharePolicyProvider;
    private Provider<CommentRepository> commentRepositoryProvider;
    /**
     * Wrapped in DoubleCheck in initialize, so repeated get calls on one component return the same
     * presenter, and two inject calls on the same component share it.
     */
    private Provider<VideoDetailPresenter> videoDetailPresenterProvider;

    /**
     * Only Builder.build reaches this constructor, and only after all three inputs are known to be
     * non-null, so initialize can read the builder fields without checking them.
     */
    private DaggerVideoDetailPresenterCompnent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call reads the provider fields as they are at that moment, so a provider used
     * before its assignment would be passed as null. For example, authRepositoryProvider must be
     * set before userInfoRepositoryMembersInjector, which feeds userInfoRepositoryProvider, which
     * in turn feeds baseRewardRepositoryProvider.
     */
    private void initialize(final Builder builder) {
        // Captures the AppComponent once, and get delegates to appComponent.Application() on every
        // call with no caching here. A null return throws NullPointerException with the given
        // message instead of passing null into the DAO factories.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Same delegation pattern as the Application provider. Every repository below, from
        // BaseDynamicRepository to CommentRepository, reaches the network layer through this
        // single provider.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The noOp members injector means no field injection runs on BaseCircleRepository; only
        // the service manager reaches its factory.
        this.baseCircleRepositoryProvider = BaseCircleRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);

        // Each DAO factory from here through userTagBeanGreenDaoImplProvider gets a noOp members
        // injector and the Application provider. None of them is wrapped in DoubleCheck here.
        this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.followFansBeanGreenDaoImplProvider = FollowFansBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

        // AuthRepository fields are filled from the Application provider plus thirteen DAO
        // providers. followFansBeanGreenDaoImplProvider is not among them; it is used only by the
        // presenter injector.
        this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(ApplicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);

        // Combines the field injector above with the service manager, so every DAO provider must
        // already be assigned before this line runs.
        this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        // UserInfoRepository receives an AuthRepository through field injection, which is why this
        // line comes after authRepositoryProvider.
        this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(authRepositoryProvider);

        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // This line completes the chain Application, then DAOs, then AuthRepository, then
        // UserInfoRepository, then BaseRewardRepository, so reward data can depend on user info.
        this.baseRewardRepositoryProvider = BaseRewardRepository_Factory.create(serviceManagerProvider, userInfoRepositoryProvider);

        // The share policy comes from the ShareModule instance held by the builder, which the
        // activity constructs with itself.
        this.provideSharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);

        this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);

        // The presenter gets ten providers by field injection: the Application, three repositories
        // (dynamic, circle, reward), four DAOs, the share policy and the comment repository.
        this.videoDetailPresenterMembersInjector = VideoDetailPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, baseCircleRepositoryProvider, dynamicToolBeanGreenDaoImplProvider, followFansBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, baseRewardRepositoryProvider, provideSharePolicyProvider, commentRepositoryProvider);

        // The contract View comes from the VideoDetailPresenterModule, which the activity creates
        // with its container fragment.
        this.provideVideoDetailContractViewProvider = VideoDetailPresenterModule_ProvideVideoDetailContractViewFactory.create(builder.videoDetailPresenterModule);

        // DoubleCheck constructs the presenter on the first get and returns that same instance
        // afterwards, even when get is called from several threads.
        this.videoDetailPresenterProvider = DoubleCheck.provider(VideoDetailPresenter_Factory.create(videoDetailPresenterMembersInjector, provideVideoDetailContractViewProvider));

        // The activity injector receives the scoped provider, not a presenter instance.
        this.videoDetailActivityMembersInjector = VideoDetailActivity_MembersInjector.create(videoDetailPresenterProvider);
    }

    /**
     * A null activity makes the injector throw NullPointerException before any field is set.
     */
    @Override
    public void inject(VideoDetailActivity videoDetailActivity) {
        videoDetailActivityMembersInjector.injectMembers(videoDetailActivity);
    }

    /**
     * Each setter rejects null at once. build then rejects any module that is still unset,
     * checking shareModule first, then videoDetailPresenterModule, then appComponent, so the first
     * missing one in that order is named in the exception.
     */
    public static final class Builder {
        private VideoDetailPresenterModule videoDetailPresenterModule;

        private AppComponent appComponent;

        private ShareModule shareModule;

        private Builder() {
        }

        public VideoDetailPresenterCompnent build() {
            if (shareModule == null) {
                throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
            }
            if (videoDetailPresenterModule == null) {
                throw new IllegalStateException(VideoDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoDetailPresenterCompnent(this);
        }

        public Builder videoDetailPresenterModule(VideoDetailPresenterModule videoDetailPresenterModule) {
            this.videoDetailPresenterModule = Preconditions.checkNotNull(videoDetailPresenterModule);
            return this;
        }


        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder shareModule(ShareModule shareModule) {
            this.shareModule = Preconditions.checkNotNull(shareModule);
            return this;
        }
    }
}
