/*
 * Dagger members injector that fills the injected fields of a MineCoinsPresenter from three
 * providers: the application as context, the dynamic repository and the bill repository. The
 * factory calls it on each new presenter, and the presenter's checkIntegrationConfig depends on
 * mBillRepository being set here.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCoinsPresenter_MembersInjector implements MembersInjector<MineCoinsPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<BillRepository> mBillRepositoryProvider;

    public MineCoinsPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<BillRepository> mBillRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mBillRepositoryProvider = mBillRepositoryProvider;
    }

    @Override
    public void injectMembers(MineCoinsPresenter instance) {
        // A null instance is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled base class first: the context, then the base presenter's
        // setup-listeners step, then the app-level dynamic repository, and last the bill
        // repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
        // The bill repository is assigned directly, so the field must be visible from this
        // package. Each injection asks the provider once.
        instance.mBillRepository = mBillRepositoryProvider.get();
    }

    public static MembersInjector<MineCoinsPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<BillRepository> mBillRepositoryProvider) {
        return new MineCoinsPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
    }
}
