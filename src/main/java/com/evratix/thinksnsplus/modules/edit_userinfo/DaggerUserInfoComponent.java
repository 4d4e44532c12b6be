/*
 * Builds, with Dagger, the objects that give UserInfoActivity its presenter. The Builder needs
 * both an AppComponent and a UserInfoPresenterModule before build(), and the constructor then
 * wires every provider once in initialize. The Application and the ServiceManager come from the
 * AppComponent. Three repositories are made from the ServiceManager provider and a tag DAO from
 * the Application provider, and all of these feed the presenter's member injector. The presenter
 * is created with the view the module supplies, is cached per component, and inject() places it
 * into the activity.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserInfoComponent implements UserInfoComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;

  private Provider<UserInfoContract.View> provideUserInfoContractViewProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  /**
   * Private, so only Builder.build() reaches it, and only after both of its inputs have been
   * checked as non-null.
   */
  private DaggerUserInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again; a null result makes checkNotNull throw a
    // NullPointerException instead of passing null on into the repositories or the DAO.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // serviceManagerProvider must be assigned before these three factories are created, because
    // they take the provider reference itself. Unlike the presenter, none of them is wrapped in
    // DoubleCheck.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider =
        UpLoadRepository_Factory.create(serviceManagerProvider);

      this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // MembersInjectors.noOp() gives the DAO no field injection, so it depends only on the
    // Application provider.
    this.userTagBeanGreenDaoImplProvider =
        UserTagBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);

   // The presenter factory runs this injector on each new presenter, filling its fields from these
   // five providers after construction.
   this.userInfoPresenterMembersInjector = UserInfoPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, shopRepositoryProvider, userTagBeanGreenDaoImplProvider);

   this.provideUserInfoContractViewProvider =
        UserInfoPresenterModule_ProvideUserInfoContractViewFactory.create(builder.userInfoPresenterModule);

   // DoubleCheck keeps the first presenter it creates, so every later get() on this component
   // returns that same instance. A new component, built on another componentInject call, makes its
   // own presenter.
   this.userInfoPresenterProvider =
        DoubleCheck.provider(
            UserInfoPresenter_Factory.create(
                userInfoPresenterMembersInjector, provideUserInfoContractViewProvider));

   this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(userInfoPresenterProvider);
  }

  /**
   * Passing null makes the activity injector throw a NullPointerException.
   */
  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private UserInfoPresenterModule userInfoPresenterModule;

    private Builder() {}

    public UserInfoComponent build() {
      // The module is checked first, so when both inputs are missing the message names only the
      // module.
      if (userInfoPresenterModule == null) {
        throw new IllegalStateException(
            UserInfoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }

    /**
     * Rejects null at once rather than at build(); calling it twice keeps the later module.
     * Returning this allows chained calls.
     */
    public Builder userInfoPresenterModule(UserInfoPresenterModule userInfoPresenterModule) {
      this.userInfoPresenterModule = Preconditions.checkNotNull(userInfoPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
