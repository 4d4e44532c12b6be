/*
 * Assembles the object graph for the withdrawals-detail screen: the Builder collects an
 * AppComponent and a WithdrawalsDetailPresenterModule, the constructor wires a chain of providers
 * once, and inject hands the activity to the last members injector in that chain. Application and
 * ServiceManager come from the AppComponent, the repositories and the DAO are built on top of
 * them, and the presenter provider combines the presenter members injector with the view held by
 * the module. No provider here is wrapped in a caching layer, so each request goes back through
 * its factory.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.WithdrawalsListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.WithdrawalsListBeanGreenDaoImpl_Factory;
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

public final class DaggerWithdrawalsDetailComponent implements WithdrawalsDetailComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<WithdrawalsListBeanGreenDaoImpl> withdrawalsListBeanGreenDaoImplProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private MembersInjector<WithdrawalsDetailPresenter> withdrawalsDetailPresenterMembersInjector;

  private Provider<WithdrawalsDetailConstract.View>
      provideWithdrawalsDetailConstractViewProvider;

  private Provider<WithdrawalsDetailPresenter> withdrawalsDetailPresenterProvider;

  private MembersInjector<WithdrawalsDetailActivity> withdrawalsDetailActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order, and each create call receives field values assigned
   * above it. Moving a line before its inputs would hand a null provider into the chain.
   */
  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is read from the builder once, when initialize runs. The anonymous
          // factory then calls it on every get, and a null result raises NullPointerException with
          // the message below.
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // MembersInjectors.noOp() means the DAO gets no field injection after construction; its only
    // input is the Application provider.
    this.withdrawalsListBeanGreenDaoImplProvider =
        WithdrawalsListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);

    // The argument order must match the create signature in
    // WithdrawalsDetailPresenter_MembersInjector: context, dynamic repository, DAO, bill
    // repository.
    this.withdrawalsDetailPresenterMembersInjector =
        WithdrawalsDetailPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            withdrawalsListBeanGreenDaoImplProvider,
            billRepositoryProvider);

    // The view comes from the module instance given to the builder, so every presenter from this
    // component is bound to that same view object.
    this.provideWithdrawalsDetailConstractViewProvider =
        WithdrawalsDetailPresenterModule_ProvideWithdrawalsDetailConstractViewFactory.create(
            builder.withdrawalsDetailPresenterModule);

    this.withdrawalsDetailPresenterProvider =
        WithdrawalsDetailPresenter_Factory.create(
            withdrawalsDetailPresenterMembersInjector, provideWithdrawalsDetailConstractViewProvider);

    this.withdrawalsDetailActivityMembersInjector =
        WithdrawalsDetailActivity_MembersInjector.create(withdrawalsDetailPresenterProvider);
  }

  private DaggerWithdrawalsDetailComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(WithdrawalsDetailActivity withdrawalsDetailActivity) {
    withdrawalsDetailActivityMembersInjector.injectMembers(withdrawalsDetailActivity);
  }

  public static final class Builder {
    private WithdrawalsDetailPresenterModule withdrawalsDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory. A missing module or AppComponent stops the build with
     * IllegalStateException naming the absent type, before any provider is wired.
     */
    public WithdrawalsDetailComponent build() {
      if (withdrawalsDetailPresenterModule == null) {
        throw new IllegalStateException(
            WithdrawalsDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawalsDetailComponent(this);
    }

    public Builder withdrawalsDetailPresenterModule(
        WithdrawalsDetailPresenterModule withdrawalsDetailPresenterModule) {
      // The setters reject null at once with NullPointerException, so the checks in build only
      // catch a setter that was never called.
      this.withdrawalsDetailPresenterModule = Preconditions.checkNotNull(withdrawalsDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
