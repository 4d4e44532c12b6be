/*
 * Wires the objects behind the integration recharge screen. A Builder collects an AppComponent and
 * an IntegrationRechargePresenterModule, and the constructor calls initialize once to build a
 * chain of providers from them. Application and ServiceManager come from the AppComponent, and the
 * repositories and DAO objects are built on top of those two. The presenter is assembled from its
 * members injector plus the view the module supplies. inject(activity) hands the activity to the
 * last link of that chain, which sets its presenter; provider fields are written only inside
 * initialize, so the component is ready once build returns.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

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
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIntegrationRechargeComponent implements IntegrationRechargeComponent {
  // Bridges the AppComponent's Application into this graph; every DAO provider and the presenter's
  // context lookup go through it.
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BillRepository> billRepositoryProvider;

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

  // Consumed by authRepositoryProvider, which pairs it with the ServiceManager provider to produce
  // AuthRepository instances.
  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  private Provider<AuthRepository> authRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Fills the presenter's context and repository fields after construction;
  // IntegrationRechargePresenter_Factory pairs it with the view.
  private MembersInjector<IntegrationRechargePresenter> integrationRechargePresenterMembersInjector;

  // Backed by the module the caller passed to the Builder, so the presenter receives whatever view
  // that module returns.
  private Provider<IntegrationRechargeContract.View> contractViewProvider;

  private Provider<IntegrationRechargePresenter> integrationRechargePresenterProvider;

  // The only field read outside initialize: inject uses it to set the activity's presenter.
  private MembersInjector<IntegrationRechargeActivity> integrationRechargeActivityMembersInjector;

  // Private so that instances come only from Builder.build, which has already checked that both
  // inputs are set.
  private DaggerIntegrationRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each create call receives the current value of the fields passed to
  // it, so a provider must be assigned before any line that passes it on. For example, moving the
  // authRepositoryProvider assignment below userInfoRepositoryMembersInjector would hand that
  // injector a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies builder.appComponent into the anonymous factory, so the provider keeps working after
    // the Builder is discarded; each get asks the AppComponent again rather than caching the
    // result.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null Application from the AppComponent fails here with the quoted message, instead of
        // surfacing later inside a DAO or the presenter.
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same bridge pattern as the Application; this ServiceManager is shared by the base dynamic,
    // bill, auth and user info repositories built below.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repositories need only the ServiceManager, so they can be created directly after it.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);
    // Each of the thirteen DAO factories from here on gets a do-nothing members injector and the
    // shared ApplicationProvider; these DAO providers are used only as inputs to the
    // AuthRepository members injector.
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
    // The arguments are positional: the Application provider first, then the thirteen DAO
    // providers, following the parameter order of AuthRepository_MembersInjector.create.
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
    // AuthRepository gets the ServiceManager through its factory, and the Application and DAO
    // objects through the injector above.
    this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);
    // UserInfoRepository depends on AuthRepository, which is why this assignment follows
    // authRepositoryProvider.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // Passes the four providers in the order context, base dynamic repository, bill repository,
    // user info repository; IntegrationRechargePresenter_MembersInjector expects that same order.
    this.integrationRechargePresenterMembersInjector =
        IntegrationRechargePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider, userInfoRepositoryProvider);
    // Reads builder.integrationRechargePresenterModule, which build has already checked is
    // non-null.
    this.contractViewProvider =
        IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory.create(builder.integrationRechargePresenterModule);
    // Each get builds a new presenter from the module's view and then runs the members injector on
    // it.
    this.integrationRechargePresenterProvider =
        IntegrationRechargePresenter_Factory.create(
            integrationRechargePresenterMembersInjector, contractViewProvider);
    // Last link of the chain; it needs the presenter provider, so it is assigned last.
    this.integrationRechargeActivityMembersInjector =
        IntegrationRechargeActivity_MembersInjector.create(integrationRechargePresenterProvider);
  }

  // Sets the activity's presenter; the injector rejects a null activity with "Cannot inject
  // members into a null reference".
  @Override
  public void inject(IntegrationRechargeActivity activity) {
    integrationRechargeActivityMembersInjector.injectMembers(activity);
  }

  // Collects the two required inputs; the setters can be called in any order, and a second call
  // replaces the first value.
  public static final class Builder {
    private IntegrationRechargePresenterModule integrationRechargePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, so when both are missing the exception names
     * the module. Example: builder().appComponent(c).build() throws IllegalStateException with
     * "com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargePresenterModule
     * must be set".
     */
    public IntegrationRechargeComponent build() {
      if (integrationRechargePresenterModule == null) {
        throw new IllegalStateException(IntegrationRechargePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegrationRechargeComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here, so a missing module can only show up in build
     * as a field that was never set.
     */
    public Builder integrationRechargePresenterModule(
        IntegrationRechargePresenterModule integrationRechargePresenterModule) {
      this.integrationRechargePresenterModule = Preconditions.checkNotNull(integrationRechargePresenterModule);
      return this;
    }

    /**
     * Same null check as the module setter; initialize copies the stored AppComponent into the
     * Application and ServiceManager factories.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
