/*
 * Assembles the wallet screen's object graph, so that WalletActivity gets a WalletPresenter built
 * from the app-wide component and the wallet view. The Builder collects a WalletPresenterModule
 * and an AppComponent, and build() refuses to go on without both. initialize() then wires
 * providers bottom-up: the application and service manager come from AppComponent, repositories
 * and the DAO are built on those, and the presenter factory combines them with the view. inject()
 * is the only entry point and hands the finished presenter provider to the activity injector. None
 * of the providers cache, so every get() builds fresh objects.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.WalletBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.WalletBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletComponent implements WalletComponent {
  private Provider<BillRepository> billRepositoryProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<WalletBeanGreenDaoImpl> walletBeanGreenDaoImplProvider;

  private MembersInjector<WalletPresenter> walletPresenterMembersInjector;

  private Provider<WalletContract.View> provideWalletContractViewProvider;

  private Provider<WalletPresenter> walletPresenterProvider;

  private MembersInjector<WalletActivity> walletActivityMembersInjector;

  private DaggerWalletComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required: each provider is stored before it is passed to a later create call.
   * Moving a line up would pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {

    // Reads appComponent from the builder once, but calls Application() again on every get(),
    // failing fast if that call returns null.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the application provider; the service manager is shared by the dynamic and
    // bill repositories below.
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

    // The DAO gets a no-op members injector, so only its Application constructor argument is
    // supplied.
    this.walletBeanGreenDaoImplProvider =
        WalletBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);

    this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);

    // Field injection for the presenter needs four providers, matching the order
    // WalletPresenter_MembersInjector.create expects.
    this.walletPresenterMembersInjector =
        WalletPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            walletBeanGreenDaoImplProvider,
            billRepositoryProvider);

    // The view comes from the module passed to the builder, which wraps whatever object the
    // activity supplied.
    this.provideWalletContractViewProvider =
        WalletPresenterModule_ProvideWalletContractViewFactory.create(
            builder.walletPresenterModule);

    // Builds a new presenter per get(), using the view provider for the constructor and the
    // members injector afterwards.
    this.walletPresenterProvider =
        WalletPresenter_Factory.create(
            walletPresenterMembersInjector, provideWalletContractViewProvider);

    this.walletActivityMembersInjector =
        WalletActivity_MembersInjector.create(walletPresenterProvider);
  }

  @Override
  public void inject(WalletActivity walletActivity) {
    // Calling this before build() is impossible, since the constructor is private and only build()
    // creates a component.
    walletActivityMembersInjector.injectMembers(walletActivity);
  }

  public static final class Builder {
    private WalletPresenterModule walletPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public WalletComponent build() {
      // Both modules are mandatory; a missing one fails here with its class name instead of later
      // as a null dereference in a provider.
      if (walletPresenterModule == null) {
        throw new IllegalStateException(
            WalletPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletComponent(this);
    }

    public Builder walletPresenterModule(WalletPresenterModule walletPresenterModule) {
      // Null is rejected at the setter, so build() only has to catch a setter that was never
      // called.
      this.walletPresenterModule = Preconditions.checkNotNull(walletPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
