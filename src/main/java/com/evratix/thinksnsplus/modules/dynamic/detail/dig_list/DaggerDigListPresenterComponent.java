/*
 * Builds the dig-list screen's object graph with Dagger. The Builder collects a
 * DigListPresenterModule and an AppComponent, and build() checks both before calling the private
 * constructor. initialize() then chains providers: the Application and ServiceManager exposed by
 * the AppComponent feed the DAO factories, AuthRepository and UserInfoRepository, and these lead
 * up to a single DigListPresenter. inject() hands that presenter to a DigListActivity through its
 * members injector. All providers are fields set once in initialize() and shared by every later
 * inject call.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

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

@SuppressWarnings("unchecked")
public final class DaggerDigListPresenterComponent implements DigListPresenterComponent {
  /**
   * Each field is assigned exactly once in initialize() and holds a provider rather than an
   * instance, so nothing is built until a downstream get() asks for it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoImplProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<DigListPresenter> digListPresenterProvider;

  private MembersInjector<DigListActivity> digListActivityMembersInjector;

  private Provider<DigListContract.View> provideDigListContractViewProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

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

  private Provider<AuthRepository> authRepositoryProvider;

  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private MembersInjector<DigListPresenter> digListPresenterMembersInjector;

  /**
   * This is the only way to obtain a component, since the constructor is private; both setters
   * must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the provider fields as they stand at that
   * moment, so a provider must be assigned before any line that passes it on. Moving the
   * ApplicationProvider assignment below the DAO factories, for example, would hand them null.
   */
  private void initialize(final Builder builder) {
    // Adapts the AppComponent's Application() into a Provider. The component is captured once from
    // the builder, but every get() asks it again and throws NullPointerException with this message
    // if it returns null, so null never reaches a DAO.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same adapter pattern for ServiceManager, which feeds BaseDynamicRepository, AuthRepository
    // and UserInfoRepository below.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Every DAO factory here gets a no-op members injector, so each DAO receives only its
    // Application constructor argument and nothing further is injected into it.
    this.followFansBeanGreenDaoImplProvider =
        FollowFansBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);
    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);
    this.userInfoBeanGreenDaoImplProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
            ApplicationProvider);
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
        HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
            ApplicationProvider);
    this.feedTypeGreenDaoImplProvider =
        FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
            ApplicationProvider);
    this.digedBeanGreenDaoImplProvider =
        DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
            ApplicationProvider);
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
        CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
            ApplicationProvider);
    this.userTagBeanGreenDaoImplProvider =
        UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(),
            ApplicationProvider);
    // AuthRepository depends on two things: its factory receives this members injector, which
    // carries the Application and thirteen DAO providers, and separately the ServiceManager
    // provider. Adding a DAO to AuthRepository means adding its provider here in the same
    // position.
    this.authRepositoryMembersInjector =
        AuthRepository_MembersInjector.create(ApplicationProvider,
            userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider,
            topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider,
            dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider,
            feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider,
            commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider,
            rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider,
            userTagBeanGreenDaoImplProvider);
    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);
    // UserInfoRepository needs AuthRepository as a member, so authRepositoryProvider must already
    // be assigned above.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // These are the presenter's member dependencies. Its constructor dependency, the view, is
    // supplied separately by the module provider below.
    this.digListPresenterMembersInjector =
        DigListPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            followFansBeanGreenDaoImplProvider,
            dynamicDetailBeanGreenDaoImplProvider,
            userInfoRepositoryProvider);
    // The view is whatever object the module was constructed with; DigListActivity passes its
    // container fragment.
    this.provideDigListContractViewProvider =
        DigListPresenterModule_ProvideDigListContractViewFactory
            .create(builder.digListPresenterModule);
    // DoubleCheck makes this provider return the same DigListPresenter on every get() for the life
    // of this component, so repeated inject calls on one component share one presenter.
    this.digListPresenterProvider =
        DoubleCheck.provider(
            DigListPresenter_Factory.create(
                digListPresenterMembersInjector, provideDigListContractViewProvider));
    // This comes last because it needs the presenter provider assigned just above.
    this.digListActivityMembersInjector =
        DigListActivity_MembersInjector.create(digListPresenterProvider);
  }

  private DaggerDigListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Delegates to the activity injector, which throws NullPointerException for a null activity.
   */
  @Override
  public void inject(DigListActivity activity) {
    digListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DigListPresenterModule digListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. A missing one fails with IllegalStateException naming the
     * class, e.g. "com.evratix.thinksnsplus.base.AppComponent must be set".
     */
    public DigListPresenterComponent build() {
      if (digListPresenterModule == null) {
        throw new IllegalStateException(DigListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDigListPresenterComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull, so build() only sees null when this setter was
     * never called; returning this allows chaining.
     */
    public Builder digListPresenterModule(DigListPresenterModule digListPresenterModule) {
      this.digListPresenterModule = Preconditions.checkNotNull(digListPresenterModule);
      return this;
    }

    /**
     * Same rule as the module setter: null fails here, and the builder is returned for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
