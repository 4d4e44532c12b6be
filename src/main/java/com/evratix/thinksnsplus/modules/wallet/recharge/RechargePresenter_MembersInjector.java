/*
 * Fills the injectable fields of a RechargePresenter from four providers held for the injector's
 * lifetime. injectMembers first applies the base presenter steps (context, then listener setup),
 * then the app-level dynamic repository, then the background-task DAO and the bill repository,
 * each read through its own Provider.get() call. The two static inject methods set just one of the
 * last two fields, for callers that need only that field.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks for the values again;
   * whether instances are shared depends on how each provider is scoped.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public RechargePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider, Provider<BillRepository> mBillRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBackgroundRequestTaskBeanGreenDaoProvider = mBackgroundRequestTaskBeanGreenDaoProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  public static MembersInjector<RechargePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider, Provider<BillRepository> mBillRepositoryProvider) {
    return new RechargePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBackgroundRequestTaskBeanGreenDaoProvider, mBillRepositoryProvider);
  }

  /**
   * Assigns only the DAO field and leaves the others untouched, with the same single get() and
   * store that injectMembers uses.
   */
  public static void injectMBackgroundRequestTaskBeanGreenDao(RechargePresenter instance,
      Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider) {
    instance.mBackgroundRequestTaskBeanGreenDao = mBackgroundRequestTaskBeanGreenDaoProvider.get();
  }

  public static void injectMBillRepository(RechargePresenter instance,
      Provider<BillRepository> mBillRepositoryProvider) {
    instance.mBillRepository = mBillRepositoryProvider.get();
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    // A null instance fails here with this message, before any provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Listener setup runs before the repository and DAO fields below are assigned, so anything it
    // triggers must not depend on them.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Assigned directly instead of through the static helpers, with the same effect: one get() per
    // field per call.
    instance.mBackgroundRequestTaskBeanGreenDao = mBackgroundRequestTaskBeanGreenDaoProvider.get();
    instance.mBillRepository = mBillRepositoryProvider.get();
  }
}
