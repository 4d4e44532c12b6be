/*
 * Builds the rocker screen's injection graph. The Builder collects a RockerPresenterModule and an
 * AppComponent, and it refuses to build until both are set. initialize then chains providers: the
 * Application and ServiceManager come from the AppComponent, and the ServiceManager feeds the
 * BaseDynamicRepository factory. The presenter factory combines a presenter members injector with
 * the module's contract view. inject passes a RockerActivity to an injector that sets its
 * presenter from this chain.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRockerComponent implements RockerComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<RockerPresenter> rockerPresenterMembersInjector;

  private Provider<RockerContract.View> provideExchangeContractViewProvider;

  private Provider<RockerPresenter> rockerPresenterProvider;

  private MembersInjector<RockerActivity> rockerActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep these assignments in this order. Each create call captures provider fields assigned above
   * it, so moving one earlier would hand it a null provider.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // The component reference is captured once, but get asks the AppComponent again on every
          // call, with no caching here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // If the AppComponent returns null, this throws NullPointerException with the message
            // below instead of letting null reach the presenter.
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.rockerPresenterMembersInjector =
        RockerPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // This reads the module stored by the Builder, which build guarantees is non-null.
    this.provideExchangeContractViewProvider =
        RockerPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.rockerPresenterModule);

    this.rockerPresenterProvider =
        RockerPresenter_Factory.create(
            rockerPresenterMembersInjector, provideExchangeContractViewProvider);

    this.rockerActivityMembersInjector =
        RockerActivity_MembersInjector.create(rockerPresenterProvider);
  }

  private DaggerRockerComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(RockerActivity rockerActivity) {
    rockerActivityMembersInjector.injectMembers(rockerActivity);
  }

  public static final class Builder {
    private RockerPresenterModule rockerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the IllegalStateException names
     * RockerPresenterModule.
     */
    public RockerComponent build() {
      if (rockerPresenterModule == null) {
        throw new IllegalStateException(
            RockerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRockerComponent(this);
    }

    /**
     * A null argument fails here straight away rather than later in build.
     */
    public Builder rockerPresenterModule(RockerPresenterModule rockerPresenterModule) {
      this.rockerPresenterModule = Preconditions.checkNotNull(rockerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
