/*
 * Fills a WithDrawalsPresenter's injected fields after construction, first those declared by its
 * base presenter classes and then its own BillRepository. Each injectMembers call reads every
 * provider again, so the values come from whatever the providers return at that moment.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawalsPresenter_MembersInjector
    implements MembersInjector<WithDrawalsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public WithDrawalsPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  @Override
  public void injectMembers(WithDrawalsPresenter instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, BasePresenter before AppBasePresenter, and the subclass's own
    // field comes last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    instance.mBillRepository = mBillRepositoryProvider.get();
  }

  public static MembersInjector<WithDrawalsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new WithDrawalsPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
  }

  /**
   * Sets only mBillRepository and leaves the context and base repository untouched; injectMembers
   * covers all fields.
   */
  public static void injectMBillRepository(
      WithDrawalsPresenter instance, Provider<BillRepository> mBillRepositoryProvider) {
    instance.mBillRepository = mBillRepositoryProvider.get();
  }
}
