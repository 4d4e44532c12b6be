/*
 * Builds the object graph that a BlackListFragment needs and hands it a presenter. The Builder
 * collects an AppComponent and a BlackListPresenterModule, and build refuses to go on unless both
 * are set. The constructor then runs initialize, which chains providers in order: Application and
 * ServiceManager come from the AppComponent, local DAO factories and repositories are built on
 * them, and everything ends in the presenter provider. inject passes a fragment to the members
 * injector built last, so the fragment receives the one presenter this component caches.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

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

public final class DaggerBlackListPresenterComponent implements BlackListPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoImplProvider;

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

  private MembersInjector<BlackListPresenter> blackListPresenterMembersInjector;

  /**
   * Supplies the contract view from the module instance that the Builder held when this component
   * was built.
   */
  private Provider<BlackListContract.View> provideContractViewProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so it yields one presenter per component instance, not
   * one per call.
   */
  private Provider<BlackListPresenter> blackListPresenterProvider;

  private MembersInjector<BlackListFragment> blackListFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after checking both inputs, so initialize can read
   * builder.appComponent and builder.blackListPresenterModule without null checks.
   */
  private DaggerBlackListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory keeps the AppComponent it saw when created. It asks that component
    // again on every get() and caches nothing. A null answer fails in Preconditions.checkNotNull
    // with the given message instead of passing null on.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes serviceManagerProvider as an argument, so it must come after that field is assigned;
    // moved earlier, it would capture null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Each DAO factory gets a no-op members injector, so no field injection happens, and
    // ApplicationProvider is its only input. None of these DAO providers is wrapped in DoubleCheck
    // here.
    this.followFansBeanGreenDaoImplProvider =
        FollowFansBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.userInfoBeanGreenDaoImplProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.topDynamicBeanGreenDaoImplProvider =
        TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.dynamicToolBeanGreenDaoImplProvider =
        DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.dynamicCommentBeanGreenDaoImplProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.hotExcluedIdGreenDaoImplProvider =
        HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.feedTypeGreenDaoImplProvider =
        FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.digedBeanGreenDaoImplProvider =
        DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.commentedBeanGreenDaoImplProvider =
        CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.systemConversationBeanGreenDaoImplProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.rechargeSuccessBeanGreenDaoImplProvider =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.circleListBeanGreenDaoImplProvider =
        CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.userTagBeanGreenDaoImplProvider =
        UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    // Gets ApplicationProvider plus thirteen DAO providers, every DAO above except
    // followFansBeanGreenDaoImplProvider. That one goes only to the presenter's injector further
    // down.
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

    // The repository factory uses the members injector just built together with the
    // ServiceManager. That is why the injector must be assigned first.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    // This makes the chain ServiceManager to AuthRepository to UserInfoRepository, so
    // UserInfoRepository can only be wired after authRepositoryProvider exists.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // Combines the Application, the dynamic repository, the follow/fans DAO and the user-info
    // repository. These are the four inputs the presenter receives by member injection.
    this.blackListPresenterMembersInjector =
        BlackListPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            followFansBeanGreenDaoImplProvider,
            userInfoRepositoryProvider);

    // Reads builder.blackListPresenterModule, which build has already checked is non-null.
    this.provideContractViewProvider =
        BlackListPresenterModule_ProvideContractViewFactory.create(builder.blackListPresenterModule);

    // DoubleCheck.provider memoizes the result. The first get() creates the presenter through the
    // factory, using the members injector and the contract view, and every later get() returns
    // that same instance. Repeated inject calls on one component therefore share a presenter.
    this.blackListPresenterProvider =
        DoubleCheck.provider(
            BlackListPresenter_Factory.create(
                blackListPresenterMembersInjector, provideContractViewProvider));

    // The last step, because it depends on blackListPresenterProvider being complete.
    this.blackListFragmentMembersInjector =
        BlackListFragment_MembersInjector.create(blackListPresenterProvider);
  }

  /**
   * All wiring finished in the constructor, so this only runs the fragment's members injector. It
   * can be called for any number of fragments, and they all receive the cached presenter.
   */
  @Override
  public void inject(BlackListFragment fragment) {
    blackListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both fields stay null until their setters are called. The setters reject null at once, and
   * build rejects a builder where either is still missing.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private BlackListPresenterModule blackListPresenterModule;

    private Builder() {}

    public BlackListPresenterComponent build() {
      // The module is checked before the AppComponent, so when both are missing the exception
      // names only BlackListPresenterModule.
      if (blackListPresenterModule == null) {
        throw new IllegalStateException(BlackListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlackListPresenterComponent(this);
    }

    /**
     * Calling this again replaces the earlier module. It returns the builder so calls can be
     * chained before build.
     */
    public Builder blackListPresenterModule(BlackListPresenterModule blackListPresenterModule) {
      this.blackListPresenterModule = Preconditions.checkNotNull(blackListPresenterModule);
      return this;
    }

    /**
     * Same pattern as the module setter: a null argument fails at once, and a second call
     * overwrites the first value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
