/*
 * Builds the Dagger object graph for the complete-account screen and injects it into
 * CompleteAccountActivity. The Builder takes an AppComponent, which supplies the Application and
 * ServiceManager, and a CompleteAccountPresenterModule, which supplies the contract View.
 * initialize wires these into providers in dependency order: local data-access objects, then the
 * auth, user-info and dynamic repositories, then the presenter, then the activity injector. Only
 * the presenter is cached, so one component yields one presenter. Every other provider builds a
 * new object each time it is asked.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompleteAccountComponent implements CompleteAccountComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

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

  private MembersInjector<CompleteAccountPresenter> completeAccountPresenterMembersInjector;

  private Provider<CompleteAccountContract.View> provideCompleteAccountContractViewProvider;

  private Provider<CompleteAccountPresenter> completeAccountPresenterProvider;

  private MembersInjector<CompleteAccountActivity> completeAccountActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already checked that both dependencies are
   * set, so initialize can read them without null checks.
   */
  private DaggerCompleteAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The wiring must stay in this order. Each create call receives the current value of a field, so
   * a provider must be assigned before any line that passes it on. For example, moving
   * authRepositoryProvider below userInfoRepositoryMembersInjector would hand that injector null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapts AppComponent's Application accessor into a Provider. It captures the builder's
    // AppComponent once and asks it again on every get(). A null result becomes a
    // NullPointerException with this message, rather than null flowing into the objects built from
    // it.
    this.ApplicationProvider = new Factory<Application>(){
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public Application get() {
        return Preconditions.checkNotNull(
    appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same adapter for ServiceManager, which the dynamic, auth and user-info repositories receive
    // through their factories.
    this.serviceManagerProvider = new Factory<ServiceManager>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Each of the thirteen local data-access objects is built from the Application alone.
    // MembersInjectors.noOp() means no fields are injected after construction. None is wrapped in
    // DoubleCheck, so each get() yields a fresh instance.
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

    // AuthRepository receives the Application and all thirteen data-access providers by field
    // injection. Its factory below constructs it with ServiceManager and then runs this injector
    // on the new instance.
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

    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    // UserInfoRepository gets its AuthRepository by field injection, so the whole auth chain above
    // must already be assigned.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);

    // The presenter's injected fields draw on the Application, the dynamic, user-info and auth
    // repositories, and the user-info data-access object. These are filled after its factory
    // constructs it with the View.
    this.completeAccountPresenterMembersInjector =
        CompleteAccountPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            userInfoRepositoryProvider,
            authRepositoryProvider,
            userInfoBeanGreenDaoImplProvider);

    // The contract View is supplied by the module instance given to
    // Builder.completeAccountPresenterModule, not by AppComponent.
    this.provideCompleteAccountContractViewProvider =
        CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory.create(
            builder.completeAccountPresenterModule);

    // DoubleCheck caches the first presenter it builds, so every later get() on this component,
    // including repeated inject calls, returns that same presenter. Without it, each injection
    // would build a new presenter with fresh repositories.
    this.completeAccountPresenterProvider =
        DoubleCheck.provider(
            CompleteAccountPresenter_Factory.create(
                completeAccountPresenterMembersInjector,
                provideCompleteAccountContractViewProvider));

    this.completeAccountActivityMembersInjector =
        CompleteAccountActivity_MembersInjector.create(completeAccountPresenterProvider);
  }

  /**
   * Fills the activity's injected fields. The presenter and its repositories are only built on the
   * first call, when the cached provider is first asked for it.
   */
  @Override
  public void inject(CompleteAccountActivity activity) {
    completeAccountActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required dependencies. The setters reject null at once through
   * Preconditions.checkNotNull, and build() throws IllegalStateException for any that was never
   * set.
   */
  public static final class Builder {
    private CompleteAccountPresenterModule completeAccountPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public CompleteAccountComponent build() {
      // Example: builder().appComponent(c).build() without a module throws IllegalStateException
      // with
      // "com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountPresenterModule
      // must be set". The module is checked first, so when both are missing only the module is
      // reported.
      if (completeAccountPresenterModule == null) {
        throw new IllegalStateException(
            CompleteAccountPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompleteAccountComponent(this);
    }

    public Builder completeAccountPresenterModule(
        CompleteAccountPresenterModule completeAccountPresenterModule) {
      this.completeAccountPresenterModule =
          Preconditions.checkNotNull(completeAccountPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
