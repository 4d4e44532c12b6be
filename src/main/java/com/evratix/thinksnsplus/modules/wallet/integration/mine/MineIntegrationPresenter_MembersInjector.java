/*
 * Fills a constructed MineIntegrationPresenter's fields from three providers. The Application
 * context and the setup-listeners step go through BasePresenter's injector, the dynamic repository
 * through AppBasePresenter's injector, and the bill repository is assigned directly. The base-type
 * members are injected first and the presenter's own field last.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineIntegrationPresenter_MembersInjector
    implements MembersInjector<MineIntegrationPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public MineIntegrationPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  public static MembersInjector<MineIntegrationPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new MineIntegrationPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
  }

  @Override
  public void injectMembers(MineIntegrationPresenter instance) {
    // A null presenter is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // This step takes only the instance. It runs after the context is injected but before either
    // repository is set by this injector.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Assigning the field directly requires mBillRepository to be visible from this package. The
    // provider is queried again on each injection.
    instance.mBillRepository = mBillRepositoryProvider.get();
  }
}
