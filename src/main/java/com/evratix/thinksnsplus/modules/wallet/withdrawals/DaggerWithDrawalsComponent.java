/*
 * Wires up the withdrawals screen. A Builder collects the app-wide AppComponent and the module
 * that holds the view, and the component turns them into a chain of providers that ends in a
 * presenter handed to the activity. initialize links the providers once, in dependency order.
 * inject later pulls through that chain, so each call builds a fresh WithDrawalsPresenter with its
 * repositories and view.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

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

public final class DaggerWithDrawalsComponent implements WithDrawalsComponent {
  /**
   * Fills the presenter's context and repository fields after it is constructed; the presenter
   * factory below uses it.
   */
  private MembersInjector<WithDrawalsPresenter> withDrawalsPresenterMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<WithDrawalsConstract.View> proviewWithDrawalsConstractViewProvider;

  private Provider<WithDrawalsPresenter> withDrawalsPresenterProvider;

  private MembersInjector<WithdrawalsActivity> withdrawalsActivityMembersInjector;

  private DaggerWithDrawalsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again instead of caching, and a null result fails fast with
    // a NullPointerException carrying the message below.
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
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repositories draw on the same serviceManagerProvider, so they are created after it;
    // moving these assignments above it would pass them a null provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);

    this.withDrawalsPresenterMembersInjector =
        WithDrawalsPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);

    // Delivers whatever view the module was built with; a null view makes this provider throw when
    // a presenter is first requested.
    this.proviewWithDrawalsConstractViewProvider =
        WithDrawalsPresenterModule_ProviewWithDrawalsConstractViewFactory.create(
            builder.withDrawalsPresenterModule);

    // Unscoped factory: every get() constructs a new presenter from the view and then runs the
    // members injector on it.
    this.withDrawalsPresenterProvider =
        WithDrawalsPresenter_Factory.create(
            withDrawalsPresenterMembersInjector, proviewWithDrawalsConstractViewProvider);

    this.withdrawalsActivityMembersInjector =
        WithdrawalsActivity_MembersInjector.create(withDrawalsPresenterProvider);
  }

  /**
   * Sets the activity's presenter through the provider chain, so calling this twice gives the
   * activity a second, distinct presenter.
   */
  @Override
  public void inject(WithdrawalsActivity withdrawalsActivity) {
    withdrawalsActivityMembersInjector.injectMembers(withdrawalsActivity);
  }

  public static final class Builder {
    private WithDrawalsPresenterModule withDrawalsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory. A missing one fails here with IllegalStateException naming
     * its class, while a null argument fails earlier inside the matching setter.
     */
    public WithDrawalsComponent build() {
      if (withDrawalsPresenterModule == null) {
        throw new IllegalStateException(
            WithDrawalsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithDrawalsComponent(this);
    }

    public Builder withDrawalsPresenterModule(WithDrawalsPresenterModule withDrawalsPresenterModule) {
      this.withDrawalsPresenterModule = Preconditions.checkNotNull(withDrawalsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
