/*
 * Builds the object graph for the account-binding screen. Application and ServiceManager come from
 * the supplied AppComponent, three repositories are built on that ServiceManager provider, and the
 * presenter is made from its members injector plus the view held by AccountBindPresenterModule.
 * inject(AccountBindActivity) fills the activity's presenter through that chain.
 * inject(AccountDiagFragment) only gives the fragment a VertifyCodeRepository provider. All wiring
 * runs once, from the private constructor. The Builder therefore needs both the module and
 * AppComponent before build() is called.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;
import com.evratix.thinksnsplus.modules.login.AccountDiagFragment;
import com.evratix.thinksnsplus.modules.login.AccountDiagFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountBindComponent implements AccountBindComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  private Provider<PasswordRepository> passwordRepositoryProvider;

  private MembersInjector<AccountBindPresenter> accountBindPresenterMembersInjector;

  private Provider<AccountBindContract.View> provideAccountBindContractViewProvider;

  private Provider<AccountBindPresenter> accountBindPresenterProvider;

  private MembersInjector<AccountBindActivity> accountBindActivityMembersInjector;

  private MembersInjector<AccountDiagFragment> accountDiagFragmentMembersInjector;

  /**
   * The constructor is reachable only through Builder.build(), so initialize always sees a Builder
   * whose two inputs passed the null checks.
   */
  private DaggerAccountBindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks AppComponent for the Application on each get() and keeps no copy. A null result throws
    // with the message below instead of passing null into the presenter.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same lookup pattern for ServiceManager. All three repository factories below read from this
    // one provider.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.vertifyCodeRepositoryProvider = VertifyCodeRepository_Factory.create(serviceManagerProvider);

    // Besides the shared ServiceManager provider, PasswordRepository gets a no-op members
    // injector. Nothing beyond its constructor arguments is injected into it.
    this.passwordRepositoryProvider =
        PasswordRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);

    // The presenter's injected fields receive the Application and the three repositories. This
    // injector has to exist before the presenter factory below is created, since that factory is
    // handed it.
    this.accountBindPresenterMembersInjector =
        AccountBindPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            vertifyCodeRepositoryProvider,
            passwordRepositoryProvider);

    // The view comes from the module instance given to the Builder. Every presenter built through
    // this component therefore receives that same view object.
    this.provideAccountBindContractViewProvider =
        AccountBindPresenterModule_ProvideAccountBindContractViewFactory.create(
            builder.accountBindPresenterModule);

    // Combines the constructor argument (the view) with the field injection above. It is the only
    // presenter source the activity injector is given.
    this.accountBindPresenterProvider =
        AccountBindPresenter_Factory.create(
            accountBindPresenterMembersInjector, provideAccountBindContractViewProvider);

    this.accountBindActivityMembersInjector =
        AccountBindActivity_MembersInjector.create(accountBindPresenterProvider);

    // The dialog fragment is wired independently of the presenter. It receives just the
    // verify-code repository provider created earlier.
    this.accountDiagFragmentMembersInjector =
        AccountDiagFragment_MembersInjector.create(vertifyCodeRepositoryProvider);
  }

  /**
   * Sets the activity's fields through the injector built in initialize. This method must not be
   * called on a component whose Builder skipped build().
   */
  @Override
  public void inject(AccountBindActivity activity) {
    accountBindActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountDiagFragment fragment) {
    accountDiagFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AccountBindPresenterModule accountBindPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent. A missing one throws IllegalStateException
     * naming the unset class, before any factory is created.
     */
    public AccountBindComponent build() {
      if (accountBindPresenterModule == null) {
        throw new IllegalStateException(
            AccountBindPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountBindComponent(this);
    }

    public Builder accountBindPresenterModule(AccountBindPresenterModule accountBindPresenterModule) {
      // Passing null throws at once from Preconditions.checkNotNull. A null module can never be
      // stored and only slip past build() this way.
      this.accountBindPresenterModule = Preconditions.checkNotNull(accountBindPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection as the module setter. It returns the Builder so the calls
      // can be chained.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
