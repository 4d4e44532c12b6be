/*
 * Fills a presenter's inherited fields after construction. It hands the application provider to
 * the BasePresenter injector, runs that injector's listener setup, and then hands the repository
 * provider to the AppBasePresenter injector. The providers are stored as given and only used when
 * injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookExpressDeliveryPresenter_MembersInjector implements MembersInjector<LookExpressDeliveryPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public LookExpressDeliveryPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<LookExpressDeliveryPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new LookExpressDeliveryPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(LookExpressDeliveryPresenter instance) {
        // A null instance throws NullPointerException before any injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The steps run from the base class down: context first, then listener setup, then the
            // repository. Listener setup therefore runs after the context is set but before the
            // repository is injected.
            BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
        }
    }
}
