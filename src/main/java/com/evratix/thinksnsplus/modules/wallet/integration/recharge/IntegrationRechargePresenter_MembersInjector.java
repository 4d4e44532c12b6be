/*
 * Fills a newly built IntegrationRechargePresenter. The context and setup step go through
 * BasePresenter_MembersInjector, and the base dynamic repository through
 * AppBasePresenter_MembersInjector. The bill and user info repositories are written straight into
 * the presenter's fields. The four providers are fixed at construction and queried on each
 * injectMembers call.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegrationRechargePresenter_MembersInjector
    implements MembersInjector<IntegrationRechargePresenter> {
  // Supplies the Application that becomes the presenter's context.
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public IntegrationRechargePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<IntegrationRechargePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new IntegrationRechargePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider, mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(IntegrationRechargePresenter instance) {
    // Rejects null before any field is set or any provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The context is set before injectSetupListeners runs. That call takes no provider, so it can rely
    // only on what has already been set above.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Runs after the setup step; the bill and user info repositories below are each fetched from
    // their provider at this point.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mBillRepository = mBillRepositoryProvider.get();
    // In DaggerIntegrationRechargeComponent this get goes through UserInfoRepository_Factory,
    // whose members injector needs an AuthRepository, which in turn is built from the
    // ServiceManager and thirteen DAO providers.
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }
}
