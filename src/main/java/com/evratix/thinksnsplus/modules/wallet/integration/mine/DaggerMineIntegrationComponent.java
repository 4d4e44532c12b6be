/*
 * Builds the object graph for the integration screen and injects it into MineIntegrationActivity.
 * Builder collects an AppComponent and a MineIntegrationPresenterModule, and build() refuses to
 * proceed without either. initialize() then chains providers in dependency order: Application and
 * ServiceManager from the AppComponent, the two repositories from the ServiceManager, a presenter
 * members injector, the contract view from the module, a presenter factory, and finally the
 * activity injector. inject() runs that last injector, which reaches the presenter through the
 * rest of the chain.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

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

public final class DaggerMineIntegrationComponent implements MineIntegrationComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private MembersInjector<MineIntegrationPresenter> mineIntegrationPresenterMembersInjector;

  private Provider<MineIntegrationContract.View> provideContractViewProvider;

  private Provider<MineIntegrationPresenter> mineIntegrationPresenterProvider;

  private MembersInjector<MineIntegrationActivity> mineIntegrationActivityMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build() after both inputs have
   * been checked.
   */
  private DaggerMineIntegrationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call takes providers assigned earlier in this method, so the order of the steps
   * matters. For example, moving the billRepositoryProvider line above serviceManagerProvider
   * would pass a null provider into BillRepository_Factory.create.
   */
  private void initialize(final Builder builder) {

    // appComponent is captured once when the graph is built, but each get() asks it again for the
    // Application.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // If the AppComponent returns null, checkNotNull throws a NullPointerException with this
        // message rather than letting null flow into the presenter.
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

    // Both repositories are built on the same serviceManagerProvider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);

    this.mineIntegrationPresenterMembersInjector =
        MineIntegrationPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);

    // The view comes from the module instance stored in the builder, not from the AppComponent.
    this.provideContractViewProvider =
        MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.mineIntegrationPresenterModule);

    // The presenter factory pairs the constructor argument (the view) with field injection through
    // the injector assigned just above.
    this.mineIntegrationPresenterProvider =
        MineIntegrationPresenter_Factory.create(
            mineIntegrationPresenterMembersInjector, provideContractViewProvider);

    this.mineIntegrationActivityMembersInjector =
        MineIntegrationActivity_MembersInjector.create(mineIntegrationPresenterProvider);
  }

  @Override
  public void inject(MineIntegrationActivity activity) {
    // The activity injector rejects a null activity before anything is injected.
    mineIntegrationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MineIntegrationPresenterModule mineIntegrationPresenterModule;

    private Builder() {}

    public MineIntegrationComponent build() {
      // The module is checked before appComponent, so when both are missing the exception names
      // the module.
      if (mineIntegrationPresenterModule == null) {
        throw new IllegalStateException(
            MineIntegrationPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineIntegrationComponent(this);
    }

    public Builder mineIntegrationPresenterModule(
        MineIntegrationPresenterModule mineIntegrationPresenterModule) {
      // A null module is rejected here at once instead of surfacing later in build(); returning
      // this lets the setter calls be chained.
      this.mineIntegrationPresenterModule =
          Preconditions.checkNotNull(mineIntegrationPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is likewise rejected immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
