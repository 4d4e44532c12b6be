/*
 * Dagger component that builds the object graph for the certification detail activity. The private
 * constructor runs initialize once, and initialize chains providers from the two builder inputs.
 * AppComponent supplies the Application and the ServiceManager, which feed the local store
 * factories, the auth and user repositories and the presenter's members injector; together with
 * the view from CertificationDetailPresenterModule they build the presenter itself. Only the
 * presenter provider is wrapped in DoubleCheck, so every injection through one component shares
 * one presenter. inject hands the activity to the members injector built last.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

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
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl_Factory;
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

public final class DaggerCertificationDetailComponent implements CertificationDetailComponent {
  /**
   * This field and those below are assigned only in initialize and never change after the
   * constructor returns.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserCertificationInfoGreenDaoImpl> userCertificationInfoGreenDaoImplProvider;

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

  private MembersInjector<CertificationDetailPresenter> certificationDetailPresenterMembersInjector;

  private Provider<CertificationDetailContract.View> provideCertificationDetailContractViewProvider;

  private Provider<CertificationDetailPresenter> certificationDetailPresenterProvider;

  private MembersInjector<CertificationDetailActivity> certificationDetailActivityMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerCertificationDetailComponent(Builder builder) {  initialize(builder);}

    public static Builder builder() {
    return new Builder();
  }

    /**
     * Order matters. Each create call receives the current value of the fields passed to it, so a
     * provider must be assigned before any later line passes it on, or a null would be handed
     * along. For example, userInfoRepositoryMembersInjector needs authRepositoryProvider, which in
     * turn needs authRepositoryMembersInjector and serviceManagerProvider.
     */
    @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Turns AppComponent's Application accessor into a Provider. The instance initializer copies
    // builder.appComponent once, when this object is created. Each get asks the component again
    // and throws a NullPointerException if the result is null.
    this.applicationProvider = new Factory<Application>(){
  private final AppComponent appComponent;

  {
    this.appComponent = builder.appComponent;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
  }
};

    // Same pattern for ServiceManager, which BaseDynamicRepository and both repositories below
    // take as input.
    this.serviceManagerProvider = new Factory<ServiceManager>(){
  private final AppComponent appComponent;

  {
    this.appComponent = builder.appComponent;
  }

  @Override
  public ServiceManager get() {
    return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
  }
};

    // Built from serviceManagerProvider alone; it reaches the presenter through the presenter's
    // members injector.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Each local store factory gets a no-op members injector, so each store is built from the
    // Application alone with no field injection. None of them is wrapped in DoubleCheck here.
    this.userCertificationInfoGreenDaoImplProvider = UserCertificationInfoGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    // The stores from here through userTagBeanGreenDaoImplProvider are passed only to the auth
    // repository's members injector. The presenter takes just the certification-info store above.
    this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    // Gathers the Application and thirteen local stores. AuthRepository_Factory then pairs this
    // injector with the ServiceManager to build each auth repository.
    this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);

    this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    // The user repository's field injection needs only an auth repository, taken from the provider
    // chain above, which has no caching added here.
    this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(authRepositoryProvider);

    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // The four providers follow the constructor order of
    // CertificationDetailPresenter_MembersInjector: the application, the base dynamic repository,
    // the certification-info store and the user repository.
    this.certificationDetailPresenterMembersInjector = CertificationDetailPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, userCertificationInfoGreenDaoImplProvider, userInfoRepositoryProvider);

    // Reads builder.certificationDetailPresenterModule at this point, so the module set on the
    // builder before build is the one that supplies the view.
    this.provideCertificationDetailContractViewProvider = CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory.create(builder.certificationDetailPresenterModule);

    // DoubleCheck keeps the first presenter it gets and returns it on every later call, so the
    // view is fetched and the fields are injected only once per component. For example, two
    // activities injected through this component receive the same presenter.
    this.certificationDetailPresenterProvider = DoubleCheck.provider(CertificationDetailPresenter_Factory.create(certificationDetailPresenterMembersInjector, provideCertificationDetailContractViewProvider));

    // Built last because it needs the cached presenter provider; inject uses nothing else.
    this.certificationDetailActivityMembersInjector = CertificationDetailActivity_MembersInjector.create(certificationDetailPresenterProvider);
  }

  @Override
  public void inject(CertificationDetailActivity certificationDetailActivity) {
    // Every call goes through the same presenter provider, so repeated injections see one
    // presenter instance.
    certificationDetailActivityMembersInjector.injectMembers(certificationDetailActivity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a NullPointerException
   * and returns the builder for chaining; a second call replaces the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private CertificationDetailPresenterModule certificationDetailPresenterModule;

    private Builder() {  }

        public CertificationDetailComponent build() {
      // The module is checked before the AppComponent, so when both are missing the error names
      // the module. For example, builder().build() with nothing set fails on
      // CertificationDetailPresenterModule.
      if (certificationDetailPresenterModule == null) {
        throw new IllegalStateException(CertificationDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call makes a new component with its own presenter cache, even when the same
      // builder is reused.
      return new DaggerCertificationDetailComponent(this);
    }

        public Builder certificationDetailPresenterModule(CertificationDetailPresenterModule certificationDetailPresenterModule) {
      this.certificationDetailPresenterModule = Preconditions.checkNotNull(certificationDetailPresenterModule);
      return this;
    }

        public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
