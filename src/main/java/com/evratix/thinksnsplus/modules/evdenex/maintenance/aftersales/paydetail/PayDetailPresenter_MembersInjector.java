/*
 * Fills the injected fields of an already constructed PayDetailPresenter. It sets the application
 * context and the setup-listeners hook declared on the base presenter, then the dynamic repository
 * declared on the app base presenter. The factory calls it after construction, and each call reads
 * fresh values from both providers.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDetailPresenter_MembersInjector
    implements MembersInjector<PayDetailPresenter>
{
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public PayDetailPresenter_MembersInjector(
        Provider<Application> mContextProvider,
        Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(PayDetailPresenter instance) {
        // A null instance fails with a NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base presenter members are injected before the app-level repository, which follows the
        // class hierarchy from base to subclass.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<PayDetailPresenter> create(
        Provider<Application> mContextProvider,
        Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new PayDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
