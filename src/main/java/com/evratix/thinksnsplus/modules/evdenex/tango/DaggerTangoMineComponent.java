/*
 * Builds the dependency graph for TangoMineFragment. The Builder collects a
 * TangoMinePresenterModule and an AppComponent, and build refuses to continue unless both are set.
 * initialize then chains providers in order: the AppComponent's Application and ServiceManager,
 * then a BaseDynamicRepository, then the presenter's members injector, then a view provider from
 * the module, then the presenter provider, and finally the fragment's members injector. inject
 * passes a fragment to that last injector, which asks the chain for a presenter each time it runs.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTangoMineComponent implements TangoMineComponent {
  private MembersInjector<TangoMineFragment> tangoMineFragmentMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TangoMinePresenter> tangoMinePresenterMembersInjector;

  private Provider<TangoMineContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<TangoMinePresenter> tangoMinePresenterProvider;

  private DaggerTangoMineComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Turns the AppComponent's Application accessor into a Provider. If the component returns
    // null, Preconditions throws here rather than handing null to the presenter.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The repository factory depends only on the ServiceManager provider, so it has to be created
    // after serviceManagerProvider has been assigned.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.tangoMinePresenterMembersInjector =
        TangoMinePresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    // The view that the presenter receives comes from the module instance that was passed to the
    // Builder.
    this.providePurchaseHistoryContractViewProvider =
        TangoMinePresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.tangoMinePresenterModule);
    // Creating the presenter needs both the members injector and the view provider, which is why
    // the assignments above come in this order.
    this.tangoMinePresenterProvider =
        TangoMinePresenter_Factory.create(
            tangoMinePresenterMembersInjector, providePurchaseHistoryContractViewProvider);
    this.tangoMineFragmentMembersInjector =
        TangoMineFragment_MembersInjector.create(tangoMinePresenterProvider);
  }

  @Override
  public void inject(TangoMineFragment tangoMineFragment) {
    tangoMineFragmentMembersInjector.injectMembers(tangoMineFragment);
  }

  public static final class Builder {
    private TangoMinePresenterModule tangoMinePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. A missing one fails here, with its class name in the
     * message, instead of failing later inside initialize.
     */
    public TangoMineComponent build() {
      if (tangoMinePresenterModule == null) {
        throw new IllegalStateException(TangoMinePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangoMineComponent(this);
    }

    /**
     * Null is rejected at once, so build can only see null when this setter was never called.
     */
    public Builder tangoMinePresenterModule(TangoMinePresenterModule tangoMinePresenterModule) {
      this.tangoMinePresenterModule = Preconditions.checkNotNull(tangoMinePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
