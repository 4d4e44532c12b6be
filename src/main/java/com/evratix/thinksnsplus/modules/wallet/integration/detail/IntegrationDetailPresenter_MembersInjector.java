/*
 * Fills an IntegrationDetailPresenter's members after construction. The base presenter's context
 * and setup step come first, then the dynamic repository handled by the app base presenter, and
 * finally the mBillRepository field.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegrationDetailPresenter_MembersInjector implements MembersInjector<IntegrationDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public IntegrationDetailPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BillRepository> mBillRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  @Override
  public void injectMembers(IntegrationDetailPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy: the base presenter's context and setup, then the app base
    // repository, then this presenter's bill repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // runs the base presenter's method injection
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Assigned directly, so the field must be accessible from this package; get() is called once
    // per injection.
    instance.mBillRepository = mBillRepositoryProvider.get();
  }

  /**
   * The component calls this with the application, BaseDynamicRepository and BillRepository
   * providers, in that order.
   */
  public static MembersInjector<IntegrationDetailPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BillRepository> mBillRepositoryProvider) {
    return new IntegrationDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
  }
}
