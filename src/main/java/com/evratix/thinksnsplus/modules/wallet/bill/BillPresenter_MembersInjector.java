/*
 * Fills the dependency fields of a BillPresenter that already exists, from four Providers that are
 * stored at construction or by create. injectMembers first sets the members declared higher in the
 * presenter's hierarchy through the base-presenter and app-base-presenter injectors, then assigns
 * the bill presenter's own DAO and repository fields. The static methods set one own field at a
 * time, for callers that inject fields separately.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillPresenter_MembersInjector implements MembersInjector<BillPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<RechargeSuccessBeanGreenDaoImpl> mRechargeSuccessBeanGreenDaoProvider;
    private final Provider<BillRepository> mBillRepositoryProvider;

    public BillPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<RechargeSuccessBeanGreenDaoImpl> mRechargeSuccessBeanGreenDaoProvider,
            Provider<BillRepository> mBillRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mRechargeSuccessBeanGreenDaoProvider = mRechargeSuccessBeanGreenDaoProvider;
        this.mBillRepositoryProvider = mBillRepositoryProvider;
    }

    public static MembersInjector<BillPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<RechargeSuccessBeanGreenDaoImpl> mRechargeSuccessBeanGreenDaoProvider,
            Provider<BillRepository> mBillRepositoryProvider) {
        return new BillPresenter_MembersInjector(
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                mRechargeSuccessBeanGreenDaoProvider,
                mBillRepositoryProvider);
    }

    @Override
    public void injectMembers(BillPresenter instance) {
        // The check runs before any field is written, so a null presenter never ends up half
        // injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The context is set before the second base call, which takes no provider and so works
        // only from the instance.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
        // Each injection calls get() on both providers again. Injecting the same presenter twice
        // replaces these references with whatever the providers return then.
        instance.mRechargeSuccessBeanGreenDao = mRechargeSuccessBeanGreenDaoProvider.get();
        instance.mBillRepository = mBillRepositoryProvider.get();
    }

    /**
     * This method has no null check. With a null instance the provider is still asked for a value,
     * and the field write then throws a NullPointerException.
     */
    public static void injectMRechargeSuccessBeanGreenDao(
            BillPresenter instance,
            Provider<RechargeSuccessBeanGreenDaoImpl> mRechargeSuccessBeanGreenDaoProvider) {
        instance.mRechargeSuccessBeanGreenDao = mRechargeSuccessBeanGreenDaoProvider.get();
    }

    /**
     * Sets only the repository field; the context and the other fields are left as they were.
     */
    public static void injectMBillRepository(
            BillPresenter instance, Provider<BillRepository> mBillRepositoryProvider) {
        instance.mBillRepository = mBillRepositoryProvider.get();
    }
}
