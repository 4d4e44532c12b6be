/*
 * Builds the object graph that injects a UsePointsFragment. The Builder collects a
 * UsePointsPresenterModule and an AppComponent, and build() stops unless both are set. initialize
 * then chains providers: Application and ServiceManager come from the AppComponent, the
 * ServiceManager feeds a BaseDynamicRepository provider, and those two plus the module's view feed
 * a presenter provider. inject hands the fragment to a members injector, which asks that presenter
 * provider for an instance. Nothing in this class caches a provider, so each inject call builds a
 * new presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUsePointsComponent implements UsePointsComponent {
  /**
   * Reads the Application from the AppComponent on each get(), not once when initialize runs.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<UsePointsPresenter> usePointsPresenterMembersInjector;

  private Provider<UsePointsContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<UsePointsPresenter> usePointsPresenterProvider;

  private MembersInjector<UsePointsFragment> usePointsFragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // Captures the builder's AppComponent when initialize runs, so later changes to the
          // Builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the AppComponent fails here with a NullPointerException, rather than
            // being injected into the presenter as null.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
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

    // Depends on serviceManagerProvider, so that provider must be assigned first. Each assignment
    // in initialize follows its dependencies, because a provider read before it is assigned would
    // be passed along as null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.usePointsPresenterMembersInjector =
        UsePointsPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    // Supplies the view that was given to the module's constructor, which is the fragment that
    // built this component.
    this.providePurchaseHistoryContractViewProvider =
        UsePointsPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.usePointsPresenterModule);

    // The presenter is built with the module's view, and then the members injector fills its
    // Application and repository fields.
    this.usePointsPresenterProvider =
        UsePointsPresenter_Factory.create(
            usePointsPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    this.usePointsFragmentMembersInjector =
        UsePointsFragment_MembersInjector.create(usePointsPresenterProvider);
  }

  /**
   * Private, so build() is the only way to create the component, and it runs only after both
   * inputs are checked.
   */
  private DaggerUsePointsComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(UsePointsFragment usePointsFragment) {
    usePointsFragmentMembersInjector.injectMembers(usePointsFragment);
  }

  public static final class Builder {
    private UsePointsPresenterModule usePointsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, calling build() without appComponent(...) throws IllegalStateException with the
     * message "...AppComponent must be set". Because the setters already reject null, these checks
     * catch only setters that were never called.
     */
    public UsePointsComponent build() {
      if (usePointsPresenterModule == null) {
        throw new IllegalStateException(
            UsePointsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUsePointsComponent(this);
    }

    public Builder usePointsPresenterModule(UsePointsPresenterModule usePointsPresenterModule) {
      this.usePointsPresenterModule = Preconditions.checkNotNull(usePointsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
