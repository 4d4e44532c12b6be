/*
 * Wires the user-list screen's object graph and injects it into a UserListActivity. Builder
 * collects a UserListPresenterModule and an AppComponent, and build rejects either one missing.
 * The constructor then calls initialize to chain providers: Application and ServiceManager come
 * from the AppComponent, and ServiceManager feeds a BaseDynamicRepository provider. Those two,
 * plus the module's view, feed the presenter factory, and inject hands the activity to a members
 * injector that takes its presenter from that factory. None of the providers set up here cache a
 * value, so each get on the presenter provider builds a new UserListPresenter.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserListComponent implements UserListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<UserListPresenter> userListPresenterMembersInjector;

  /**
   * Supplies the view held by the UserListPresenterModule passed to the builder.
   */
  private Provider<UserListContract.View> provideExchangeContractViewProvider;

  private Provider<UserListPresenter> userListPresenterProvider;

  private MembersInjector<UserListActivity> userListActivityMembersInjector;

  private DaggerUserListComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The anonymous factory copies builder.appComponent when it is created, so later calls on the
    // builder don't reach it. A null Application throws NullPointerException on get, not at build
    // time.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        Application provided = appComponent.Application();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Same pattern as the Application factory: ServiceManager is fetched from the AppComponent on
    // each get, and null fails with NullPointerException.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        ServiceManager provided = appComponent.serviceManager();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Each create call reads provider fields assigned above it, so these assignments must stay
    // below the ones they read.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.userListPresenterMembersInjector =
        UserListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        UserListPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.userListPresenterModule);

    // The presenter factory builds the presenter with the module's view, then runs the members
    // injector that sets context and repository.
    this.userListPresenterProvider =
        UserListPresenter_Factory.create(
            userListPresenterMembersInjector, provideExchangeContractViewProvider);

    this.userListActivityMembersInjector =
        UserListActivity_MembersInjector.create(userListPresenterProvider);
  }

  /**
   * Delegates to the activity injector built in initialize, which rejects a null activity.
   */
  @Override
  public void inject(UserListActivity userListActivity) {
    userListActivityMembersInjector.injectMembers(userListActivity);
  }

  public static final class Builder {
    private UserListPresenterModule userListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called. The module is checked first, so with neither set the
     * message names UserListPresenterModule.
     */
    public UserListComponent build() {
      if (userListPresenterModule == null) {
        throw new IllegalStateException(
            UserListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserListComponent(this);
    }

    /**
     * checkNotNull rejects null right away, so a null module fails here instead of in build.
     */
    public Builder userListPresenterModule(UserListPresenterModule userListPresenterModule) {  
      this.userListPresenterModule = 
          Preconditions.checkNotNull(userListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
