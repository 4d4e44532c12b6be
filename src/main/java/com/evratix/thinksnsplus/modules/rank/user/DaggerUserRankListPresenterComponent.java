/*
 * Connects UserRankListFragment to its presenter. The Builder needs the presenter module and the
 * AppComponent. initialize chains the Application and ServiceManager lookups into a
 * BaseDynamicRepository factory, a members injector that fills the presenter's Application and
 * repository fields, and a presenter factory that constructs it with the module's view. inject
 * runs the fragment injector, which pulls a presenter from that chain.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds UserRankListFragment's presenter from the AppComponent dependency and
 * UserRankListPresenterModule. No provider here is wrapped in a cache, so each presenter request
 * builds a new UserRankListPresenter.
 */
public final class DaggerUserRankListPresenterComponent implements UserRankListPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<UserRankListPresenter> userRankListPresenterMembersInjector;

  private Provider<UserRankListContract.View> provideContractViewProvider;

  private Provider<UserRankListPresenter> userRankListPresenterProvider;

  private MembersInjector<UserRankListFragment> userRankListFragmentMembersInjector;

  private DaggerUserRankListPresenterComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters because each create call captures the providers already assigned, so a
   * dependency must be set before anything that uses it.
   */
  private void initialize(final Builder builder) {  
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        // The null check is written out by hand but acts like checkNotNull: a null Application
        // throws a NullPointerException when a presenter is built.
        Application provided = appComponent.Application();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        // Same check for ServiceManager; because nothing is cached, it is fetched again for each
        // new repository.
        ServiceManager provided = appComponent.serviceManager();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Each presenter gets its own repository instance.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.userRankListPresenterMembersInjector =
        UserRankListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    this.provideContractViewProvider =
        UserRankListPresenterModule_ProvideContractViewFactory.create(
            builder.userRankListPresenterModule);

    // This is a plain factory, not DoubleCheck, so injecting twice yields two different
    // presenters.
    this.userRankListPresenterProvider =
        UserRankListPresenter_Factory.create(
            userRankListPresenterMembersInjector, provideContractViewProvider);

    // Last in the chain; the fragment receives whatever the unscoped presenter provider builds at
    // injection time.
    this.userRankListFragmentMembersInjector =
        UserRankListFragment_MembersInjector.create(userRankListPresenterProvider);
  }

  @Override
  public void inject(UserRankListFragment userRankListFragment) {
    userRankListFragmentMembersInjector.injectMembers(userRankListFragment);
  }

  public static final class Builder {
    private UserRankListPresenterModule userRankListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public UserRankListPresenterComponent build() {
      // The module is checked first, so when neither dependency is set the error names the module.
      if (userRankListPresenterModule == null) {
        throw new IllegalStateException(
            UserRankListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserRankListPresenterComponent(this);
    }

    public Builder userRankListPresenterModule(UserRankListPresenterModule userRankListPresenterModule) {  
      // A null module is rejected immediately, so build's check only catches a setter that was
      // never called.
      this.userRankListPresenterModule = 
          Preconditions.checkNotNull(userRankListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      // A later call replaces the earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
