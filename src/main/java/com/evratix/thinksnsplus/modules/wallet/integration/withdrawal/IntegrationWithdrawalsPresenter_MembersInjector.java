/*
 * Fills an integration-withdrawals presenter's fields after it is constructed: the context and
 * listener setup through the base presenter's injector, the base dynamic repository through the
 * app base presenter's injector, and the bill repository directly. The component creates it with
 * three providers, and the presenter factory runs it on each new presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegrationWithdrawalsPresenter_MembersInjector implements MembersInjector<IntegrationWithdrawalsPresenter> {
    private final Provider<BillRepository> mBillRepositoryProvider;
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    /**
     * The constructor order (context, base dynamic repository, bill repository) differs from the
     * field order; create passes its arguments in the constructor's order.
     */
    public IntegrationWithdrawalsPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                           Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                           Provider<BillRepository> mBillRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mBillRepositoryProvider = mBillRepositoryProvider;
    }

    @Override
    public void injectMembers(IntegrationWithdrawalsPresenter instance) {
        // A null presenter is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Steps run from the base class outward: the base presenter's members first, then the app
        // base presenter's repository, then this class's own field.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // No provider is passed here, so this step works with the instance alone.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // Assigned directly rather than through a base injector; each injection asks the provider
        // for the repository again.
        instance.mBillRepository = mBillRepositoryProvider.get();
    }

    public static MembersInjector<IntegrationWithdrawalsPresenter> create(Provider<Application> mContextProvider,
                                                                          Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                                          Provider<BillRepository> mBillRepositoryProvider) {
        return new IntegrationWithdrawalsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
    }
}
