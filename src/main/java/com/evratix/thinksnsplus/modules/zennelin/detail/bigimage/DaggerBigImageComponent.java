/*
 * Implements BigImageComponent. The Builder collects an AppComponent and a
 * BigImagePresenterModule, and initialize wires providers in dependency order: the application and
 * ServiceManager from AppComponent, then the repository and the presenter injector, then the
 * presenter factory, and last the activity injector. inject hands the activity to that last
 * injector. Each get on the presenter provider builds a new presenter around the module's view,
 * because none of these providers is wrapped for caching.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBigImageComponent implements BigImageComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<BigImagePresenter> bigImagePresenterMembersInjector;

  private Provider<BigImageContract.View> provideExchangeContractViewProvider;

  private Provider<BigImagePresenter> bigImagePresenterProvider;

  private MembersInjector<BigImageActivity> bigImageActivityMembersInjector;

  private DaggerBigImageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures provider fields that were already assigned, so moving a line above
   * the line that sets its inputs would pass null providers.
   */
  private void initialize(final Builder builder) {

    // Reads the application from AppComponent on each get and throws NullPointerException if
    // AppComponent returns null.
    this.applicationProvider = new Factory<Application>() {
      // Copies builder.appComponent when initialize runs, so later changes to the Builder do not
      // reach this factory.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same pattern for the ServiceManager that BaseDynamicRepository_Factory consumes.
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
            serviceManagerProvider);

    this.bigImagePresenterMembersInjector =
        BigImagePresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        BigImagePresenterModule_ProvideExchangeContractViewFactory.create(
            builder.bigImagePresenterModule);

    this.bigImagePresenterProvider =
        BigImagePresenter_Factory.create(
            bigImagePresenterMembersInjector,
            provideExchangeContractViewProvider);

    this.bigImageActivityMembersInjector =
        BigImageActivity_MembersInjector.create(
            bigImagePresenterProvider);
  }

  @Override
  public void inject(BigImageActivity exchangeDetailActivity) {
    bigImageActivityMembersInjector.injectMembers(exchangeDetailActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BigImagePresenterModule bigImagePresenterModule;

    private Builder() {
    }

    public BigImageComponent build() {
      // The module is checked before AppComponent, so when both are missing the error names
      // BigImagePresenterModule.
      if (bigImagePresenterModule == null) {
        throw new IllegalStateException(
            BigImagePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBigImageComponent(this);
    }

    public Builder bigImagePresenterModule(BigImagePresenterModule bigImagePresenterModule) {
      // Null is rejected at the setter, so build's checks catch only setters that were never
      // called.
      this.bigImagePresenterModule = Preconditions.checkNotNull(bigImagePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
