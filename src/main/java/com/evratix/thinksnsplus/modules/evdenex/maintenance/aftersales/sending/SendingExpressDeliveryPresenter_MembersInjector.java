/*
 * Fills the inherited fields of a SendingExpressDeliveryPresenter after it has been constructed.
 * First it sets the application context and setup listeners declared by the base presenter, then
 * the dynamic repository declared by the app-level base presenter. The two providers are stored
 * and read only at injection time, so each injectMembers call asks them again.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendingExpressDeliveryPresenter_MembersInjector implements
        MembersInjector<SendingExpressDeliveryPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public SendingExpressDeliveryPresenter_MembersInjector(Provider<Application>
                                                                   mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<SendingExpressDeliveryPresenter> create(Provider<Application> mContextProvider,
                                                                          Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new SendingExpressDeliveryPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(SendingExpressDeliveryPresenter instance) {
        // A null instance is rejected with a NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The calls follow the class hierarchy: BasePresenter members are injected first, then the
        // AppBasePresenter repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
