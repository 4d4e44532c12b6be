/*
 * Assembles the chain that fills the fragment's presenter field. The Builder must be given an
 * AppComponent and an Apx2StrummingPresenterModule before build. The constructor wires the
 * providers once in initialize, running from the application and service manager taken from
 * AppComponent, through the repository and the presenter, to the fragment injector. Each inject
 * call runs that chain.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApx2StrummingComponent implements Apx2StrummingComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<Apx2StrummingPresenter> apx2StrummingPresenterMembersInjector;

  private Provider<Apx2StrummingContract.View> providePurchaseHistoryContractViewProvider;

  private Provider<Apx2StrummingPresenter> apx2StrummingPresenterProvider;

  private MembersInjector<Apx2StrummingFragment> apx2StrummingFragmentMembersInjector;

  private DaggerApx2StrummingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both adapters only store AppComponent; nothing is asked of it until a get call.
    this.ApplicationProvider = new com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming.DaggerApx2StrummingComponent.ApplicationProvider(builder.appComponent);
    this.serviceManagerProvider = new com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming.DaggerApx2StrummingComponent.ServiceManagerProvider(builder.appComponent);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Each line uses providers assigned above it. Moving a line ahead of its inputs would pass
    // null into create.
    this.apx2StrummingPresenterMembersInjector = Apx2StrummingPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.providePurchaseHistoryContractViewProvider = Apx2StrummingPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(builder.apx2StrummingPresenterModule);
    this.apx2StrummingPresenterProvider = Apx2StrummingPresenter_Factory.create(apx2StrummingPresenterMembersInjector, providePurchaseHistoryContractViewProvider);
    this.apx2StrummingFragmentMembersInjector = Apx2StrummingFragment_MembersInjector.create(apx2StrummingPresenterProvider);
  }

  @Override
  public void inject(Apx2StrummingFragment apx2StrummingFragment) {
    // Each call gives the fragment a new presenter, because Apx2StrummingPresenter_Factory
    // constructs one on every get.
    apx2StrummingFragmentMembersInjector.injectMembers(apx2StrummingFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Apx2StrummingPresenterModule apx2StrummingPresenterModule;

    private Builder() {
    }

    public Apx2StrummingComponent build() {
      // The presenter module is checked first, so when both modules are missing the message names
      // the presenter module.
      if (apx2StrummingPresenterModule == null) {
        throw new IllegalStateException(Apx2StrummingPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApx2StrummingComponent(this);
    }

    public Builder apx2StrummingPresenterModule(Apx2StrummingPresenterModule apx2StrummingPresenterModule) {
      // A null argument fails at the setter itself rather than later in build.
      this.apx2StrummingPresenterModule = Preconditions.checkNotNull(apx2StrummingPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.Application() to the Factory interface and checks the result against null
   * on every get.
   */
  private static class ApplicationProvider implements Factory<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Does the same for serviceManager(), which feeds the repository factory.
   */
  private static class ServiceManagerProvider implements Factory<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
