/*
 * Fills the fields of a freshly constructed WithdrawalsDetailPresenter from four providers held
 * for the injector's lifetime. injectMembers first runs the BasePresenter and AppBasePresenter
 * injections, then sets the DAO and bill repository declared on the presenter itself. The static
 * single-field methods each assign one field from a provider and skip the null-instance check.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.WithdrawalsListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalsDetailPresenter_MembersInjector
    implements MembersInjector<WithdrawalsDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<WithdrawalsListBeanGreenDaoImpl> mWithdrawalsListBeanGreenDaoProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public WithdrawalsDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<WithdrawalsListBeanGreenDaoImpl> mWithdrawalsListBeanGreenDaoProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mWithdrawalsListBeanGreenDaoProvider = mWithdrawalsListBeanGreenDaoProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  @Override
  public void injectMembers(WithdrawalsDetailPresenter instance) {
    // A null presenter fails fast with NullPointerException, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BasePresenter and AppBasePresenter injectors run first, in the order context, listener
    // setup, dynamic repository. Each call receives a provider, except injectSetupListeners, which
    // receives only the instance.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Each get here asks its provider for an object at injection time, so the DAO and bill
    // repository are whatever the component's factories return for this presenter.
    instance.mWithdrawalsListBeanGreenDao = mWithdrawalsListBeanGreenDaoProvider.get();
    instance.mBillRepository = mBillRepositoryProvider.get();
  }

  public static MembersInjector<WithdrawalsDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<WithdrawalsListBeanGreenDaoImpl> mWithdrawalsListBeanGreenDaoProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new WithdrawalsDetailPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mWithdrawalsListBeanGreenDaoProvider,
        mBillRepositoryProvider);
  }

  /**
   * Sets only mBillRepository, with no null check on instance. A null instance causes a
   * NullPointerException at the field assignment.
   */
  public static void injectMBillRepository(
      WithdrawalsDetailPresenter instance, Provider<BillRepository> mBillRepositoryProvider) {
    instance.mBillRepository = mBillRepositoryProvider.get();
  }

  public static void injectMWithdrawalsListBeanGreenDao(
      WithdrawalsDetailPresenter instance,
      Provider<WithdrawalsListBeanGreenDaoImpl> mWithdrawalsListBeanGreenDaoProvider) {
    instance.mWithdrawalsListBeanGreenDao = mWithdrawalsListBeanGreenDaoProvider.get();
  }
}
