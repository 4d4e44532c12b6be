/*
 * Finishes a constructed PurchaseHistoryPresenter by filling its inherited dependencies. The
 * Application context is set through BasePresenter's injector, then setup listeners run, then the
 * BaseDynamicRepository is set through AppBasePresenter's injector. The component creates this
 * with its Application and repository providers.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PurchaseHistoryPresenter_MembersInjector implements MembersInjector<PurchaseHistoryPresenter> {
  /**
   * Supplies the Application that is stored as the presenter's context.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public PurchaseHistoryPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<PurchaseHistoryPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new PurchaseHistoryPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The order follows the class hierarchy, base class first: the setup call runs after mContext
    // is set but before the repository is assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Runs the presenter's injected methods, which take no dependencies
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
