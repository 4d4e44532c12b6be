/*
 * Builds the dependency graph that gives TangoRankinglistActivity its presenter. Builder collects
 * an AppComponent and a TangoRankinglistPresenterModule, and build() throws IllegalStateException
 * if either was never set. initialize() chains providers: Application and ServiceManager come from
 * the AppComponent, the repository is made from the ServiceManager, the presenter is made from its
 * members injector plus the view supplied by the module, and the activity injector draws on that
 * presenter provider. inject() then runs the activity injector.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoRankinglistComponent implements TangoRankinglistComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoRankinglistPresenter> tangoRankinglistPresenterMembersInjector;

  private Provider<TangoRankinglistContract.View> provideExchangeContractViewProvider;

  private Provider<TangoRankinglistPresenter> tangoRankinglistPresenterProvider;

  private MembersInjector<TangoRankinglistActivity> tangoRankinglistActivityMembersInjector;

  private DaggerTangoRankinglistComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These two factories call the AppComponent on every get() instead of caching; a null from the
    // component raises NullPointerException with the message shown.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each provider here is built from fields assigned above it, so the order matters: moving an
    // assignment earlier would pass a still-null field into the create call.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.tangoRankinglistPresenterMembersInjector = TangoRankinglistPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    // The view comes from the module instance given to the builder; the activity builds that
    // module around its container fragment.
    this.provideExchangeContractViewProvider = TangoRankinglistPresenterModule_ProvideExchangeContractViewFactory.create(builder.tangoRankinglistPresenterModule);
    this.tangoRankinglistPresenterProvider = TangoRankinglistPresenter_Factory.create(tangoRankinglistPresenterMembersInjector, provideExchangeContractViewProvider);
    this.tangoRankinglistActivityMembersInjector = TangoRankinglistActivity_MembersInjector.create(tangoRankinglistPresenterProvider);
  }

  /**
   * Sets the activity's presenter through the injector chain built in initialize().
   */
  @Override
  public void inject(TangoRankinglistActivity tangoRankinglistActivity) {
    tangoRankinglistActivityMembersInjector.injectMembers(tangoRankinglistActivity);
  }

  public static final class Builder {
    private TangoRankinglistPresenterModule tangoRankinglistPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tangoRankinglistPresenterModule(
        TangoRankinglistPresenterModule tangoRankinglistPresenterModule) {
      // Null is rejected here at once, so build() only has to detect setters that were never
      // called.
      this.tangoRankinglistPresenterModule = Preconditions.checkNotNull(tangoRankinglistPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TangoRankinglistComponent build() {
      if (tangoRankinglistPresenterModule == null) {
        throw new IllegalStateException(TangoRankinglistPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoRankinglistComponent(this);
    }
  }
}
