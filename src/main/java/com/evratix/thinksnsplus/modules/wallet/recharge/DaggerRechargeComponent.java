/*
 * Builds the object graph for the recharge screen and injects the presenter into a
 * RechargeActivity. The Builder collects a RechargePresenterModule and an AppComponent, and
 * build() refuses to continue unless both are set. The constructor then runs initialize once,
 * which chains the providers together. Application and ServiceManager come from the AppComponent.
 * Both repository providers are created from ServiceManager, and the DAO provider from
 * Application. These, plus the view from the module, feed the presenter provider. inject passes
 * the activity to the activity members injector, which sets the activity's presenter from that
 * provider.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl_Factory;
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

public final class DaggerRechargeComponent implements RechargeComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BackgroundRequestTaskBeanGreenDaoImpl>
      backgroundRequestTaskBeanGreenDaoImplProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  private Provider<RechargeContract.View> provideRechargeContractView$app_releaseProvider;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each local or field provider is read by value when it is passed to a later
   * create call. For example, moving serviceManagerProvider below BillRepository_Factory.create
   * would hand that factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is captured from the builder once, at initialization. Later changes
          // to the builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Every get() asks the AppComponent again. If it returns null, checkNotNull throws a
            // NullPointerException with this message instead of passing null on.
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
    Provider<BaseDynamicRepository> baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;

    // A no-op members injector is passed, so the DAO gets only its Application constructor
    // argument and no field injection.
    this.backgroundRequestTaskBeanGreenDaoImplProvider =
        BackgroundRequestTaskBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);
    Provider<BillRepository> billRepositoryProvider =
        BillRepository_Factory.create(serviceManagerProvider);

    this.billRepositoryProvider = billRepositoryProvider;

    // The presenter's field dependencies are Application, the two ServiceManager-backed
    // repositories, and the Application-backed DAO.
    this.rechargePresenterMembersInjector =
        RechargePresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            backgroundRequestTaskBeanGreenDaoImplProvider,
            billRepositoryProvider);

    // The view comes from the RechargePresenterModule instance that was handed to the builder, not
    // from the AppComponent.
    this.provideRechargeContractView$app_releaseProvider =
        RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory.create(
            builder.rechargePresenterModule);

    // The presenter provider combines the field injector with the module's view provider, which
    // ties both dependency paths to each presenter it supplies.
    Provider<RechargePresenter> rechargePresenterProvider =
        RechargePresenter_Factory.create(
            rechargePresenterMembersInjector,
            provideRechargeContractView$app_releaseProvider);

    this.rechargePresenterProvider = rechargePresenterProvider;

    this.rechargeActivityMembersInjector =
        RechargeActivity_MembersInjector.create(this.rechargePresenterProvider);
  }

  private DaggerRechargeComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(RechargeActivity rechargeActivity) {
    // The activity must be non-null, because the members injector throws a NullPointerException
    // otherwise.
    rechargeActivityMembersInjector.injectMembers(rechargeActivity);
  }

  public static final class Builder {
    private RechargePresenterModule rechargePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both modules are mandatory, in either setter order. A missing module throws an
     * IllegalStateException naming its class, before any provider is wired.
     */
    public RechargeComponent build() {
      if (rechargePresenterModule == null) {
        throw new IllegalStateException(
            RechargePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeComponent(this);
    }

    public Builder rechargePresenterModule(RechargePresenterModule rechargePresenterModule) {
      // Passing null fails here at once with a NullPointerException, rather than later in build().
      this.rechargePresenterModule = Preconditions.checkNotNull(rechargePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
