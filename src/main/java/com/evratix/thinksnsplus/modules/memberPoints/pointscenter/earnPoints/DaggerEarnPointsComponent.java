/*
 * Wires the earn-points screen. A builder takes an AppComponent and an EarnPointsPresenterModule.
 * initialize then links the providers so that injecting a fragment supplies an EarnPointsPresenter
 * built with the module's view, the application, and a repository based on the service manager.
 * The chain goes from the application and service-manager providers, to the repository, to the
 * presenter's member injector and view, to the presenter factory, and finally to the fragment
 * injector. Each provider takes earlier ones as input, so that order must be kept.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEarnPointsComponent implements EarnPointsComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<EarnPointsPresenter> earnPointsPresenterMembersInjector;

  private Provider<EarnPointsContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<EarnPointsPresenter> earnPointsPresenterProvider;

  private MembersInjector<EarnPointsFragment> earnPointsFragmentMembersInjector;

  private DaggerEarnPointsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory captures the AppComponent when initialize runs, delegates to it on
    // every get, and throws if it returns null.
    this.ApplicationProvider =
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

    // serviceManagerProvider must already be assigned at this point, since its current value is
    // what gets passed in.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.earnPointsPresenterMembersInjector =
        EarnPointsPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // Yields the EarnPointsContract.View held by the builder's module.
    this.providePurchaseHistoryContractViewProvider =
        EarnPointsPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.earnPointsPresenterModule);

    this.earnPointsPresenterProvider =
        EarnPointsPresenter_Factory.create(
            earnPointsPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    this.earnPointsFragmentMembersInjector =
        EarnPointsFragment_MembersInjector.create(earnPointsPresenterProvider);
  }

  @Override
  public void inject(EarnPointsFragment fragment) {
    earnPointsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null immediately. build refuses to continue until both have been called
   * and names the missing one in the exception.
   */
  public static final class Builder {
    private EarnPointsPresenterModule earnPointsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public EarnPointsComponent build() {
      if (earnPointsPresenterModule == null) {
        throw new IllegalStateException(
            EarnPointsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the constructor, which reads the module and the AppComponent during
      // initialize.
      return new DaggerEarnPointsComponent(this);
    }

    public Builder earnPointsPresenterModule(
        EarnPointsPresenterModule earnPointsPresenterModule) {
      this.earnPointsPresenterModule = Preconditions.checkNotNull(earnPointsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
