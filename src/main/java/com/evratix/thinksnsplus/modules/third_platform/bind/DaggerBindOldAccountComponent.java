/*
 * Assembles the objects that give BindOldAccountActivity its presenter. The Builder must receive
 * both a BindOldAccountPresenterModule and an AppComponent before build(). The constructor then
 * runs initialize once, wiring providers in dependency order. Application and ServiceManager are
 * read from the AppComponent, the GreenDao wrappers and repositories are layered on them, and the
 * presenter factory ends the chain. inject() passes the activity to its members injector, which is
 * fed by a DoubleCheck presenter provider, so this component keeps one presenter for its whole
 * life.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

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
import com.evratix.thinksnsplus.data.source.local.WalletBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.WalletBeanGreenDaoImpl_Factory;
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

public final class DaggerBindOldAccountComponent implements BindOldAccountComponent {
  private Provider<Application> applicationProvider;

  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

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

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<WalletBeanGreenDaoImpl> walletBeanGreenDaoImplProvider;

  private MembersInjector<BindOldAccountPresenter> bindOldAccountPresenterMembersInjector;

  /**
   * Supplies the view from the module given to the Builder. The presenter constructor receives it.
   */
  private Provider<BindOldAccountContract.View> provideBindOldAccountContractViewProvider;

  /**
   * Caching provider: the first get() builds and field-injects the presenter, and later calls
   * return that same object.
   */
  private Provider<BindOldAccountPresenter> bindOldAccountPresenterProvider;

  private MembersInjector<BindOldAccountActivity> bindOldAccountActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerBindOldAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current field values, so a field must be assigned before any
   * factory that takes it. For example, authRepositoryMembersInjector precedes
   * authRepositoryProvider, which in turn precedes userInfoRepositoryMembersInjector. Moving an
   * assignment below its first user would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is copied into a field once, when the factory is created, then asked for
    // the Application on every get(). A null result becomes a NullPointerException carrying the
    // message shown instead of flowing onward.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same pattern for ServiceManager. BaseDynamicRepository, AuthRepository and
    // UserInfoRepository all take this provider.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Each DAO factory gets a no-op members injector and the Application provider. None is wrapped
    // in DoubleCheck here, so any sharing depends on the factories themselves.
    this.userInfoBeanGreenDaoImplProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.topDynamicBeanGreenDaoImplProvider =
        TopDynamicBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.dynamicToolBeanGreenDaoImplProvider =
        DynamicToolBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.dynamicCommentBeanGreenDaoImplProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.hotExcluedIdGreenDaoImplProvider =
        HotExcluedIdGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.feedTypeGreenDaoImplProvider =
        FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.digedBeanGreenDaoImplProvider =
        DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentedBeanGreenDaoImplProvider =
        CommentedBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.systemConversationBeanGreenDaoImplProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.rechargeSuccessBeanGreenDaoImplProvider =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.circleListBeanGreenDaoImplProvider =
        CircleListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.userTagBeanGreenDaoImplProvider =
        UserTagBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    // AuthRepository's fields come from the Application and thirteen DAO providers, so every one
    // of those DAO providers must already be set at this point.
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
    // AuthRepository gets ServiceManager through its factory and its other members through the
    // injector built just above.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);
    // UserInfoRepository is field-injected with an AuthRepository provider, so
    // authRepositoryProvider has to exist first.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);
    // The wallet DAO is set up here, just before the presenter injector, its only user.
    this.walletBeanGreenDaoImplProvider =
        WalletBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // Arguments follow BindOldAccountPresenter_MembersInjector.create: context, base dynamic
    // repository, user info repository, auth repository, then the user info and wallet DAOs.
    this.bindOldAccountPresenterMembersInjector =
        BindOldAccountPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            userInfoRepositoryProvider,
            authRepositoryProvider,
            userInfoBeanGreenDaoImplProvider,
            walletBeanGreenDaoImplProvider);
    // Reads the module that the Builder held. build() has already ensured it is non-null.
    this.provideBindOldAccountContractViewProvider =
        BindOldAccountPresenterModule_ProvideBindOldAccountContractViewFactory.create(
            builder.bindOldAccountPresenterModule);
    // Without DoubleCheck, every lookup would call BindOldAccountPresenter_Factory.get(), which
    // builds a new presenter, fetches a new view and injects it again.
    this.bindOldAccountPresenterProvider =
        DoubleCheck.provider(
            BindOldAccountPresenter_Factory.create(
                bindOldAccountPresenterMembersInjector,
                provideBindOldAccountContractViewProvider));
    this.bindOldAccountActivityMembersInjector =
        BindOldAccountActivity_MembersInjector.create(bindOldAccountPresenterProvider);
  }

  /**
   * Fills the activity's injected members through the injector built at the end of initialize,
   * which draws on the cached presenter provider.
   */
  @Override
  public void inject(BindOldAccountActivity bindOldAccountActivity) {
    bindOldAccountActivityMembersInjector.injectMembers(bindOldAccountActivity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build() rejects any
   * input that was never set.
   */
  public static final class Builder {
    private BindOldAccountPresenterModule bindOldAccountPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public BindOldAccountComponent build() {
      // The module is checked before the AppComponent, so when both are missing the error names
      // BindOldAccountPresenterModule.
      if (bindOldAccountPresenterModule == null) {
        throw new IllegalStateException(
            BindOldAccountPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindOldAccountComponent(this);
    }

    public Builder bindOldAccountPresenterModule(
        BindOldAccountPresenterModule bindOldAccountPresenterModule) {
      // Passing null throws NullPointerException here rather than an IllegalStateException later
      // in build().
      this.bindOldAccountPresenterModule = Preconditions.checkNotNull(bindOldAccountPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter. Calling either setter twice keeps only the last
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
