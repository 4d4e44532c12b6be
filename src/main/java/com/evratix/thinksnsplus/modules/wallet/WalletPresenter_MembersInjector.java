/*
 * Fills the dependency fields of a WalletPresenter that already exists, from four javax.inject
 * Providers that are captured once, either by the constructor or by create. Each injectMembers
 * call first sets the members declared higher in the presenter's hierarchy through the
 * base-presenter and app-base-presenter injectors, then assigns the two wallet fields. The static
 * inject methods set one wallet field on their own, with whatever provider the caller passes.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.WalletBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used as Dagger's MembersInjector for WalletPresenter, so Dagger can inject fields that
 * constructor injection does not cover.
 */
public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<WalletBeanGreenDaoImpl> mWalletBeanGreenDaoProvider;
    private final Provider<BillRepository> mBillRepositoryProvider;

    public WalletPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<WalletBeanGreenDaoImpl> mWalletBeanGreenDaoProvider,
            Provider<BillRepository> mBillRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mWalletBeanGreenDaoProvider = mWalletBeanGreenDaoProvider;
        this.mBillRepositoryProvider = mBillRepositoryProvider;
    }

    public static MembersInjector<WalletPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<WalletBeanGreenDaoImpl> mWalletBeanGreenDaoProvider,
            Provider<BillRepository> mBillRepositoryProvider) {
        return new WalletPresenter_MembersInjector(
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                mWalletBeanGreenDaoProvider,
                mBillRepositoryProvider);
    }

    @Override
    public void injectMembers(WalletPresenter instance) {
        // The check runs before any field is written, so a null reference fails at once and no
        // provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-presenter members are set before this class's own fields. The second base call
        // takes no provider, so it works only from the instance, after the context has been set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // get() is called again on every injection, so injecting the same presenter twice asks
        // each provider again and overwrites both fields.
        instance.mWalletBeanGreenDao = mWalletBeanGreenDaoProvider.get();
        instance.mBillRepository = mBillRepositoryProvider.get();
    }

    /**
     * This method has no null check. With a null instance the provider is still asked for a value,
     * and the field write then throws a NullPointerException.
     */
    public static void injectMWalletBeanGreenDao(WalletPresenter instance, Provider<WalletBeanGreenDaoImpl> mWalletBeanGreenDaoProvider) {
        instance.mWalletBeanGreenDao = mWalletBeanGreenDaoProvider.get();
    }

    public static void injectMBillRepository(WalletPresenter instance, Provider<BillRepository> mBillRepositoryProvider) {
        instance.mBillRepository = mBillRepositoryProvider.get();
    }
}
