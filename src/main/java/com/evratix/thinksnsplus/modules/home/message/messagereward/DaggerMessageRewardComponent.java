/*
 * Wires the graph that gives MessageRewardActivity its MessageRewardPresenter. The service manager
 * and Application come from an outer AppComponent, and the presenter's view comes from a
 * MessageRewardPresenterModule. A Builder must receive both inputs before build(); the constructor
 * then runs initialize once to assemble providers bottom-up. Application feeds thirteen DAO
 * factories, which feed the AuthRepository injector; AuthRepository feeds UserInfoRepository, and
 * the repositories plus the view feed the presenter. inject() hands the activity to the final
 * members injector, and since no provider here is wrapped for caching, any reuse of instances
 * between lookups is left to the factories themselves.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageRewardComponent implements MessageRewardComponent {
  /**
   * Shared by the BaseDynamicRepository, AuthRepository and UserInfoRepository factories; each
   * get() asks the AppComponent again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Passed to every DAO factory, the AuthRepository injector and the presenter injector, so a null
   * Application surfaces as an exception in whichever of these asks first.
   */
  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * These thirteen DAO providers each take a no-op members injector and the Application provider,
   * and each is used only as an argument to the AuthRepository members injector.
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

  private Provider<SystemConversationBeanGreenDaoImpl>
      systemConversationBeanGreenDaoImplProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  /**
   * Fills the Application and all thirteen DAO fields of an AuthRepository; AuthRepository_Factory
   * combines it with the service manager provider.
   */
  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * UserInfoRepository's only injected member is the AuthRepository, so building one draws on the
   * whole AuthRepository and DAO chain.
   */
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<MessageRewardPresenter> messageRewardPresenterMembersInjector;

  /**
   * Supplies the presenter's view from the module given to the Builder; the module reference is
   * read once, during initialize.
   */
  private Provider<MessageRewardContract.View> provideViewProvider;

  private Provider<MessageRewardPresenter> messageRewardPresenterProvider;

  /**
   * Last link of the chain and the only object inject() calls.
   */
  private MembersInjector<MessageRewardActivity> messageRewardActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerMessageRewardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call receives the field's current value, so a provider
   * must be assigned before any later line passes it. For example, moving the
   * authRepositoryProvider line below userInfoRepositoryMembersInjector would hand that injector a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent reference is copied into the factory when initialize runs, and get() calls
    // serviceManager() on every request. A null result makes checkNotNull throw a
    // NullPointerException carrying the message below, rather than passing null downstream.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the service manager factory, calling the AppComponent's Application()
    // accessor.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // BaseDynamicRepository needs only the service manager and no members injector, unlike the
    // other two repositories.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.userInfoBeanGreenDaoImplProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.topDynamicBeanGreenDaoImplProvider =
        TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicToolBeanGreenDaoImplProvider =
        DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicCommentBeanGreenDaoImplProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.hotExcluedIdGreenDaoImplProvider =
        HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedTypeGreenDaoImplProvider =
        FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.digedBeanGreenDaoImplProvider =
        DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentedBeanGreenDaoImplProvider =
        CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.systemConversationBeanGreenDaoImplProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.rechargeSuccessBeanGreenDaoImplProvider =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.circleListBeanGreenDaoImplProvider =
        CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.userTagBeanGreenDaoImplProvider =
        UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.authRepositoryMembersInjector =
        AuthRepository_MembersInjector.create(
            applicationProvider,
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

    // AuthRepository is built from this injector plus the service manager; it serves only as input
    // to the UserInfoRepository injector and never reaches the presenter directly.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // The presenter's injected members are the Application, BaseDynamicRepository and
    // UserInfoRepository; its view arrives separately through the factory below.
    this.messageRewardPresenterMembersInjector =
        MessageRewardPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider);

    this.provideViewProvider =
        MessageRewardPresenterModule_ProvideViewFactory.create(
            builder.messageRewardPresenterModule);

    // Combines construction with the module's view and member injection of the three dependencies
    // above.
    this.messageRewardPresenterProvider =
        MessageRewardPresenter_Factory.create(
            messageRewardPresenterMembersInjector, provideViewProvider);

    this.messageRewardActivityMembersInjector =
        MessageRewardActivity_MembersInjector.create(messageRewardPresenterProvider);
  }

  /**
   * Delegates to the activity injector, which throws NullPointerException for a null activity.
   */
  @Override
  public void inject(MessageRewardActivity activity) {
    messageRewardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; the setters return the Builder so calls chain, and neither
   * accepts null.
   */
  public static final class Builder {
    private MessageRewardPresenterModule messageRewardPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(c).build() without the module throws an
     * IllegalStateException whose message is the module's canonical class name followed by " must
     * be set". The module is checked first, so when both inputs are missing only its message
     * appears.
     */
    public MessageRewardComponent build() {
      if (messageRewardPresenterModule == null) {
        throw new IllegalStateException(
            MessageRewardPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageRewardComponent(this);
    }

    public Builder messageRewardPresenterModule(
        MessageRewardPresenterModule messageRewardPresenterModule) {
      // Passing null fails here with a NullPointerException from checkNotNull, before build() is
      // reached.
      this.messageRewardPresenterModule = Preconditions.checkNotNull(messageRewardPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
