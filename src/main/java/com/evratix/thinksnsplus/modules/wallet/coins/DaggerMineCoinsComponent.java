/*
 * Dagger component implementation that injects CoinsFragment with a MineIntegrationPresenter.
 * Builder first requires both an AppComponent and a MineCoinsPresenterModule. initialize then
 * wires providers in dependency order. The Application and ServiceManager come from AppComponent.
 * The two repositories are built on the ServiceManager, and the presenter is built from the
 * module's view plus the members injector. inject then runs the fragment's members injector, which
 * pulls a presenter from that chain.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter_Factory;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineCoinsComponent implements MineCoinsComponent {
  /**
   * None of these providers is wrapped in a caching provider here, so each get() goes back through
   * its factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private MembersInjector<MineIntegrationPresenter> mineIntegrationPresenterMembersInjector;

  private Provider<MineIntegrationContract.View> provideViewProvider;

  private Provider<MineIntegrationPresenter> mineIntegrationPresenterProvider;

  private MembersInjector<CoinsFragment> coinsFragmentMembersInjector;

  private DaggerMineCoinsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statements must keep this order: each provider is built from ones assigned earlier. Moving
   * one up would hand a null provider to a factory, which fails only later, when get() is called.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider = new Factory<Application>() {
      // The AppComponent is captured when initialize runs; later changes to the builder do not
      // affect it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null Application from AppComponent throws a NullPointerException with this message
        // instead of being injected.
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

    // Both repositories are built on the same ServiceManager provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);

    // These three providers fill the presenter's inherited fields and its BillRepository field
    // after construction.
    this.mineIntegrationPresenterMembersInjector =
        MineIntegrationPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);

    // The view comes from the module instance given to the builder, so it is bound when the
    // component is built.
    this.provideViewProvider =
        MineCoinsPresenterModule_ProvideViewFactory.create(builder.mineCoinsPresenterModule);

    // The presenter factory receives its constructor argument, the view, and its field injector.
    this.mineIntegrationPresenterProvider =
        MineIntegrationPresenter_Factory.create(
            mineIntegrationPresenterMembersInjector, provideViewProvider);

    this.coinsFragmentMembersInjector =
        CoinsFragment_MembersInjector.create(mineIntegrationPresenterProvider);
  }

  @Override
  public void inject(CoinsFragment fragment) {
    // Delegates everything to the members injector set up in initialize, so inject must not run
    // before construction finishes.
    coinsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MineCoinsPresenterModule mineCoinsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both values are required; a missing one throws IllegalStateException naming its class.
     */
    public MineCoinsComponent build() {
      if (mineCoinsPresenterModule == null) {
        throw new IllegalStateException(
            MineCoinsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCoinsComponent(this);
    }

    public Builder mineCoinsPresenterModule(MineCoinsPresenterModule mineCoinsPresenterModule) {
      // A null module is rejected here, at the call, rather than later in build.
      this.mineCoinsPresenterModule = Preconditions.checkNotNull(mineCoinsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here as well.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
