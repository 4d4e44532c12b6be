/*
 * Builds the object graph that gives MineCollectActivity its presenter. A Builder collects a
 * MineCollectPresenterModule and an AppComponent. initialize then wires providers from them in
 * dependency order, and inject hands the activity to a members injector that sets its presenter.
 * The Application and ServiceManager come from the AppComponent, and the repository is built from
 * the ServiceManager. The presenter factory gets the module's view and a members injector fed by
 * the application and repository.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineCollectComponent implements MineCollectComponent {
  private MembersInjector<MineCollectActivity> mineCollectActivityMembersInjector;

  private MembersInjector<MineCollectPresenter> mineCollectPresenterMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<MineCollectPresenter> mineCollectPresenterProvider;

  private Provider<MineCollectContract.View> provideExchangeContractViewProvider;

  private DaggerMineCollectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any later provider that takes it as an argument. The create
   * calls receive the field's value at that moment, so reordering these steps would hand null
   * providers along.
   */
  private void initialize(final Builder builder) {

    // Reads the AppComponent from the builder once, then asks it for the Application on every get.
    // A null answer throws NullPointerException with the message below.
    this.applicationProvider =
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

    // The repository factory depends only on the ServiceManager provider, so it must come after
    // that assignment.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.mineCollectPresenterMembersInjector =
        MineCollectPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    this.provideExchangeContractViewProvider =
        MineCollectPresenterModule_ProvideExchangeContractViewFactory.create(builder.mineCollectPresenterModule);

    // The presenter factory is handed both the view provider from the module and the presenter
    // members injector built just above.
    this.mineCollectPresenterProvider =
        MineCollectPresenter_Factory.create(
            mineCollectPresenterMembersInjector, provideExchangeContractViewProvider);

    this.mineCollectActivityMembersInjector =
        MineCollectActivity_MembersInjector.create(mineCollectPresenterProvider);
  }

  /**
   * This is the component's only entry point. It passes the activity to its members injector,
   * which fills the presenter field.
   */
  @Override
  public void inject(MineCollectActivity activity) {
    mineCollectActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MineCollectPresenterModule mineCollectPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming the absent
     * type. The setters below already reject null through checkNotNull.
     */
    public MineCollectComponent build() {
      if (mineCollectPresenterModule == null) {
        throw new IllegalStateException(
            MineCollectPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCollectComponent(this);
    }

    public Builder mineCollectPresenterModule(
        MineCollectPresenterModule mineCollectPresenterModule) {
      this.mineCollectPresenterModule = Preconditions.checkNotNull(mineCollectPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
