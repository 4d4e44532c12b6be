/*
 * Builds the object graph for the account-cancellation user detail screen and injects a presenter
 * into its activity. The builder needs both an AppComponent and a UserDetailPresenterModule before
 * build() succeeds. initialize() links providers in dependency order: Application and
 * ServiceManager come from the AppComponent, and ServiceManager feeds the BaseDynamicRepository
 * factory. Those two feed the presenter's member injector, and the module supplies the contract
 * view. The presenter factory combines the member injector and the view provider, and the activity
 * injector pulls a presenter from that factory.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserDetailComponent implements UserDetailComponent {
  private Provider<UserDetailPresenter> userDetailPresenterProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<UserDetailPresenter> userDetailPresenterMembersInjector;

  private Provider<UserDetailContract.View> provideExchangeContractViewProvider;

  private MembersInjector<UserDetailActivity> userDetailActivityMembersInjector;

  private DaggerUserDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory captures builder.appComponent once, then asks the AppComponent again
    // on every get() call. A null answer is rejected with a NullPointerException carrying the
    // message shown.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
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

    // The repository factory reads serviceManagerProvider, so that provider has to be assigned
    // above this line; moving it later would pass null into the factory.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The presenter's member injector fills its fields from the Application and repository
    // providers after the constructor has run.
    this.userDetailPresenterMembersInjector =
        UserDetailPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        UserDetailPresenterModule_ProvideExchangeContractViewFactory.create(builder.userDetailPresenterModule);

    // The presenter factory pairs constructor input (the view from the module) with field
    // injection (the member injector). Both providers must already exist here.
    this.userDetailPresenterProvider =
        UserDetailPresenter_Factory.create(
            userDetailPresenterMembersInjector, provideExchangeContractViewProvider);

    this.userDetailActivityMembersInjector =
        UserDetailActivity_MembersInjector.create(userDetailPresenterProvider);
  }

  /**
   * All the work happens in the member injector built in initialize(); this method only hands the
   * activity over.
   */
  @Override
  public void inject(UserDetailActivity userDetailActivity) {
    userDetailActivityMembersInjector.injectMembers(userDetailActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private UserDetailPresenterModule userDetailPresenterModule;

    private Builder() {}

    /**
     * The module is checked first, so when neither dependency was set the exception names
     * UserDetailPresenterModule.
     */
    public UserDetailComponent build() {
      if (userDetailPresenterModule == null) {
        throw new IllegalStateException(UserDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserDetailComponent(this);
    }

    /**
     * Both setters reject null at once, so a null argument fails here rather than later in
     * build().
     */
    public Builder userDetailPresenterModule(UserDetailPresenterModule userDetailPresenterModule) {
      this.userDetailPresenterModule = Preconditions.checkNotNull(userDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
