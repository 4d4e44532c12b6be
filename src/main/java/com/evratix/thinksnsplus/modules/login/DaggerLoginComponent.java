/*
 * Wires the login screens' dependencies. A Builder collects the presenter module and the app-level
 * component, and build checks that both are set before the constructor turns them into a chain of
 * providers. Application and ServiceManager come from the app component, and the repositories and
 * DAOs are built on top of them. These feed the presenter's members injector, which, together with
 * the view provider, yields one presenter shared by both activities. Call build once, then inject
 * each activity.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Application> applicationProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider;
  private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;
  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;
  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private Provider<LoginContract.View> provideLoginContractViewProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<CancelaccountAcitivity> cancelaccountAcitivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the app component again rather than caching. A null result throws
    // NullPointerException with the given message.
    this.applicationProvider = new Factory<Application>() {
      // The app component is copied from the builder when initialize runs. The factory does not
      // read the builder afterwards.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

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
        BaseDynamicRepository_Factory.create(
            serviceManagerProvider
        );

    // noOp means nothing is field-injected into the DAO after its constructor runs. Only the
    // Application provider is passed in.
    this.accountBeanGreenDaoImplProvider =
        AccountBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(),
            applicationProvider
        );

    this.vertifyCodeRepositoryProvider =
        VertifyCodeRepository_Factory.create(
            serviceManagerProvider
        );

    this.feedTypeGreenDaoImplProvider =
        FeedTypeGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(),
            applicationProvider
        );

    // After the presenter is constructed, its fields receive the Application, both repositories
    // and both DAOs from these providers.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            accountBeanGreenDaoImplProvider,
            vertifyCodeRepositoryProvider,
            feedTypeGreenDaoImplProvider
        );

    // The view comes from the module passed to the builder, so the presenter is bound to whatever
    // view that module holds.
    this.provideLoginContractViewProvider =
        LoginPresenterModule_ProvideLoginContractViewFactory.create(builder.loginPresenterModule);

    // DoubleCheck caches the first presenter it creates. Every later get returns that same
    // instance, so both activities injected through this component share one presenter.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                loginPresenterMembersInjector, provideLoginContractViewProvider));

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

    this.cancelaccountAcitivityMembersInjector =
        CancelaccountAcitivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Sets the activity's injected fields. If this is the first injection, it creates the cached
    // presenter.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(CancelaccountAcitivity acitivity) {
    cancelaccountAcitivityMembersInjector.injectMembers(acitivity);
  }

  public static final class Builder {
    private LoginPresenterModule loginPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      // The module is checked before the app component, so when both are missing the exception
      // names the module.
      if (loginPresenterModule == null) {
        throw new IllegalStateException(
            LoginPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
      // A null argument fails here with NullPointerException, so build's null checks only trip
      // when the setter was never called.
      this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
