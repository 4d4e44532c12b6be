/*
 * Wires the objects CommenFragment needs. The Application and the ServiceManager come from the
 * AppComponent, both repositories are built on that ServiceManager, and the presenter is built
 * with the module's view and then injected with them. The fragment injector receives the presenter
 * provider. The Builder needs both the module and the AppComponent before build. initialize
 * creates the providers in dependency order, so each create call receives providers that are
 * already set.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommenComponent implements CommenComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<CommenPresenter> commenPresenterProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private MembersInjector<CommenPresenter> commenPresenterMembersInjector;

  private Provider<CommenContract.View> providePurchaseHistoryContractViewProvider;

  private MembersInjector<CommenFragment> commenFragmentMembersInjector;

  private DaggerCommenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each anonymous factory captures the builder's AppComponent once and calls it on every get,
    // rejecting a null result.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repositories are created from the same serviceManagerProvider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);

    this.commenPresenterMembersInjector =
        CommenPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);

    this.providePurchaseHistoryContractViewProvider =
        CommenPresenterModule_ProvidePurchaseHistoryContractViewFactory.create(
            builder.commenPresenterModule);

    // Must come after the members injector and the view provider, because create takes both of
    // them.
    this.commenPresenterProvider =
        CommenPresenter_Factory.create(
            commenPresenterMembersInjector, providePurchaseHistoryContractViewProvider);

    this.commenFragmentMembersInjector =
        CommenFragment_MembersInjector.create(commenPresenterProvider);
  }

  @Override
  public void inject(CommenFragment personListFragment) {
    commenFragmentMembersInjector.injectMembers(personListFragment);
  }

  public static final class Builder {
    private CommenPresenterModule commenPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException that names the missing part if either the module or the
     * AppComponent was not set.
     */
    public CommenComponent build() {
      if (commenPresenterModule == null) {
        throw new IllegalStateException(
            CommenPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommenComponent(this);
    }

    public Builder commenPresenterModule(CommenPresenterModule commenPresenterModule) {
      // The setters reject null at once, so build sees null only when a setter was never called.
      this.commenPresenterModule = Preconditions.checkNotNull(commenPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
