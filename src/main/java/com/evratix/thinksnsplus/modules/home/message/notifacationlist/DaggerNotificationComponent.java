/*
 * Wires NotificationActivity's presenter from an AppComponent and a NotificationPresenterModule.
 * The Builder collects both, and the private constructor calls initialize once. initialize wraps
 * the two AppComponent methods used here, Application() and serviceManager(), as providers and
 * then chains factories bottom-up: DAOs from the Application, then the auth, user-info, system and
 * message repositories, then the notification repository, the presenter and the activity injector.
 * inject hands the activity to the BaseActivity members injector, which draws on the memoized
 * presenter provider.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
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
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl_Factory;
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
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_MembersInjector;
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
 * Component that gives NotificationActivity its presenter; the presenter hands itself to the
 * container fragment (its view) once injected.
 */
public final class DaggerNotificationComponent implements NotificationComponent {
  /**
   * Wraps AppComponent.Application(). Every DAO factory, the SystemRepository factory and the
   * auth, message and presenter members injectors take this provider.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Wraps AppComponent.serviceManager(). Every repository factory here takes it, and it is the
   * only dependency of BaseDynamicRepository and NotificationRepository.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Its only consumer is the NotificationPresenter members injector, which receives it as the
   * second argument.
   */
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Used by two consumers: the AuthRepository injector and the MessageRepository injector.
   */
  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  /**
   * This provider and the eleven DAO providers declared after it feed only the AuthRepository
   * members injector.
   */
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
   * Passed with serviceManagerProvider to AuthRepository_Factory. It takes the Application and
   * thirteen DAO providers, starting with the user-info DAO.
   */
  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  /**
   * Its only consumer is the UserInfoRepository members injector.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  /**
   * Its only consumer here is the MessageRepository members injector.
   */
  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * This field and the next are advert DAOs used only by the SystemRepository members injector.
   */
  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoImplProvider;

  private MembersInjector<SystemRepository> systemRepositoryMembersInjector;

  /**
   * Its only consumer is the MessageRepository members injector, which receives it as the last
   * argument.
   */
  private Provider<SystemRepository> systemRepositoryProvider;

  private MembersInjector<MessageRepository> messageRepositoryMembersInjector;

  /**
   * Passed to the NotificationPresenter members injector as its third argument.
   */
  private Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Like BaseDynamicRepository, it is built from serviceManagerProvider alone, with no members
   * injector.
   */
  private Provider<NotificationRepository> notificationRepositoryProvider;



  /**
   * Takes the Application, base dynamic, message and notification repository providers, in that
   * order.
   */
  private MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;

  /**
   * Supplies the constructor argument of NotificationPresenter.
   */
  private Provider<NotificationContract.View> provideNotificationContractViewProvider;

  /**
   * Nothing but the activity members injector reads this provider.
   */
  private Provider<NotificationPresenter> notificationPresenterProvider;

  /**
   * Typed against BaseActivity<NotificationPresenter>, so inject accepts NotificationActivity only
   * as a subclass of that base type.
   */
  private MembersInjector<BaseActivity<NotificationPresenter>> notificationActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, after both dependencies have been
   * checked.
   */
  private DaggerNotificationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder, so separate components never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called exactly once, from the constructor, so every provider field is set before inject can
   * run.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() calls the app component again rather than caching, and a null result fails here
    // with NullPointerException instead of surfacing later inside a DAO or repository.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent;

      {
        // The app component is read from the builder once, while initialize runs, so later changes
        // to the builder do not reach this component.
        this.appComponent = builder.appComponent;
      }

      @Override
      public Application get() {
        // Preconditions.checkNotNull returns its argument unchanged when it is non-null, so a
        // valid Application passes straight through.
        return Preconditions.checkNotNull(appComponent.Application(),"Cannot return null from a non-@Nullable component method");
      }
    };
    // Built before any repository factory, since all of them take it.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent;

      {
        // Copies the same builder.appComponent as the Application factory, so both providers wrap
        // one AppComponent.
        this.appComponent = builder.appComponent;
      }

      @Override
      public ServiceManager get() {
        // The error message names a component method because the value comes from AppComponent,
        // not from a @Provides method.
        return Preconditions.checkNotNull(appComponent.serviceManager(),"Cannot return null from a non-@Nullable component method");
      }
    };
    // The assignment order below matters: each provider is passed by its current field value, so
    // anything moved above the line that sets its dependency would receive null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // These DAO factories are unscoped and take a no-op members injector, so every get() builds a
    // fresh DAO from the Application.
    this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    // Each of these factories receives its own noOp injector, and all of them read the same
    // ApplicationProvider.
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    // Arguments are positional and must match the order the AuthRepository injector expects;
    // swapping two DAO providers of compatible type would wire the wrong table silently.
    this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(ApplicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);
    // The injector above is reused by every AuthRepository this factory builds.
    this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);
    // UserInfoRepository gets its AuthRepository through member injection, so
    // authRepositoryProvider has to exist before this line.
    this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(authRepositoryProvider);
    // UserInfoRepository_Factory gets the service manager directly, while its AuthRepository
    // arrives through the injector above.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // These two DAOs depend on ApplicationProvider alone, so they only need to come before the
    // SystemRepository injector.
    this.allAdvertListBeanGreenDaoImplProvider = AllAdvertListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.realAdvertListBeanGreenDaoImplProvider = RealAdvertListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    // Arguments are positional: the all-advert DAO comes first, then the real-advert DAO.
    this.systemRepositoryMembersInjector = SystemRepository_MembersInjector.create(allAdvertListBeanGreenDaoImplProvider, realAdvertListBeanGreenDaoImplProvider);
    // SystemRepository is the only repository factory here that also receives the Application
    // directly.
    this.systemRepositoryProvider = SystemRepository_Factory.create(systemRepositoryMembersInjector, serviceManagerProvider, ApplicationProvider);
    // MessageRepository needs both the user-info and system repositories, which is why those two
    // chains are built first.
    this.messageRepositoryMembersInjector = MessageRepository_MembersInjector.create(ApplicationProvider, userInfoRepositoryProvider, userInfoBeanGreenDaoImplProvider, systemRepositoryProvider);
    // Same shape as the auth and user-info factories: the members injector plus the service
    // manager.
    this.messageRepositoryProvider = MessageRepository_Factory.create(messageRepositoryMembersInjector, serviceManagerProvider);
    // Depends on serviceManagerProvider alone, so it is independent of the repository chain above.
    this.notificationRepositoryProvider = NotificationRepository_Factory.create(serviceManagerProvider);
    // Comes after the message and notification repository providers because it receives their
    // current field values.
    this.notificationPresenterMembersInjector = NotificationPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, messageRepositoryProvider, notificationRepositoryProvider);
    // The view comes from the module handed to the builder, so it is whatever view that module was
    // constructed with.
    this.provideNotificationContractViewProvider = NotificationPresenterModule_ProvideNotificationContractViewFactory.create(builder.notificationPresenterModule);
    // DoubleCheck memoizes the presenter, giving one shared presenter per component instance.
    // Everything else here is unscoped and is rebuilt on each request.
    this.notificationPresenterProvider = DoubleCheck.provider(NotificationPresenter_Factory.create(notificationPresenterMembersInjector, provideNotificationContractViewProvider));
    // Built last because it needs the presenter provider, and nothing reads it until inject is
    // called.
    this.notificationActivityMembersInjector = BaseActivity_MembersInjector.create(notificationPresenterProvider);
  }

  @Override
  public void inject(NotificationActivity notificationActivity) {
    // Only the activity's presenter field is filled; the whole repository and DAO graph is built
    // lazily when the presenter is first requested.
    notificationActivityMembersInjector.injectMembers(notificationActivity);
  }

  /**
   * Setters return the builder for chaining, and build() may be called more than once, with each
   * call creating a separate component.
   */
  public static final class Builder {
    /**
     * Read once, in initialize, to create the view provider.
     */
    private NotificationPresenterModule notificationPresenterModule;

    /**
     * Read by the two anonymous factories in initialize, which copy it into their own fields.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come from DaggerNotificationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Both dependencies are mandatory, and a missing one fails here with IllegalStateException
     * rather than later during injection.
     */
    public NotificationComponent build() {
      // The module is checked first, so when neither setter was called the error names
      // NotificationPresenterModule.
      if (notificationPresenterModule == null) {
        throw new IllegalStateException(NotificationPresenterModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the module was set, so this error means only the app component is
      // absent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Repeated calls return separate components, each with its own presenter.
      return new DaggerNotificationComponent(this);
    }

    public Builder notificationPresenterModule(NotificationPresenterModule notificationPresenterModule) {
      // A null module is rejected immediately, so build() can only fail for a setter that was
      // never called.
      this.notificationPresenterModule = Preconditions.checkNotNull(notificationPresenterModule);
      // Returning this lets the module and app component setters be chained in either order.
      return this;
    }

    /**
     * A second call replaces the earlier value, and build() uses whichever was set last.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
