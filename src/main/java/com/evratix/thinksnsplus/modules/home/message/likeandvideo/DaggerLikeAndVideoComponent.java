/*
 * Dagger component that wires LikeAndVideoActivity. The Builder demands both a
 * LikeAndVideoPresenterModule and an AppComponent. initialize then builds a chain of providers:
 * Application and ServiceManager come from the AppComponent, the ServiceManager feeds
 * BaseDynamicRepository, the repository and Application feed the presenter's members injector, and
 * the module supplies the view. The presenter factory combines the members injector and the view,
 * and the activity injector receives the presenter provider. inject only hands the activity to
 * that last injector.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLikeAndVideoComponent implements LikeAndVideoComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<LikeAndVideoPresenter> likeAndVideoPresenterMembersInjector;

  private Provider<LikeAndVideoContract.View> provideExchangeContractViewProvider;

  private Provider<LikeAndVideoPresenter> likeAndVideoPresenterProvider;

  private MembersInjector<LikeAndVideoActivity> likeAndVideoActivityMembersInjector;

  private DaggerLikeAndVideoComponent(Builder builder) {

    // All providers are built once here, and no object in the chain is created until inject or a
    // provider's get is called.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Each anonymous factory captures the builder's AppComponent when initialize runs and
          // asks that component again on every get, so the factory itself caches nothing.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // If the AppComponent returns null, checkNotNull throws NullPointerException with this
            // message instead of passing null down the chain.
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

    // The repository factory wraps serviceManagerProvider, so a ServiceManager is fetched only
    // when a repository is requested.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.likeAndVideoPresenterMembersInjector =
        LikeAndVideoPresenter_MembersInjector.create(
            ApplicationProvider, (Factory) baseDynamicRepositoryProvider);

    // The view comes from the module instance that the caller placed in the builder.
    this.provideExchangeContractViewProvider =
        LikeAndVideoPresenterModule_ProvideExchangeContractViewFactory.create(
            builder.likeAndVideoPresenterModule);

    this.likeAndVideoPresenterProvider =
        LikeAndVideoPresenter_Factory.create(
            likeAndVideoPresenterMembersInjector, provideExchangeContractViewProvider);

    // The assignments in initialize follow dependency order. Each create call stores the provider
    // reference it receives at call time, so moving a line above the assignment it reads would
    // pass null.
    this.likeAndVideoActivityMembersInjector =
        LikeAndVideoActivity_MembersInjector.create(likeAndVideoPresenterProvider);
  }

  @Override
  public void inject(LikeAndVideoActivity activity) {
    likeAndVideoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LikeAndVideoPresenterModule likeAndVideoPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public LikeAndVideoComponent build() {
      // The module is checked first, so when both values are missing the exception names the
      // module.
      if (likeAndVideoPresenterModule == null) {
        throw new IllegalStateException(
            LikeAndVideoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLikeAndVideoComponent(this);
    }

    public Builder likeAndVideoPresenterModule(
        LikeAndVideoPresenterModule likeAndVideoPresenterModule) {
      // The setters reject null immediately, and a repeated call replaces the earlier value.
      this.likeAndVideoPresenterModule =
          Preconditions.checkNotNull(likeAndVideoPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
