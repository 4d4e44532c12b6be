/*
 * Applies the presenter's field and method injection: the Application through injectMContext, then
 * injectSetupListeners, then the repository through injectBaseDynamicRepository, all using the
 * base-class injectors.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PrizeExchangePresenter_MembersInjector
        implements MembersInjector<PrizeExchangePresenter> {
    /**
     * Supplies the Application; in DaggerPrizeExchangeComponent it reads the AppComponent on each
     * get.
     */
    private final Provider<Application> mContextProvider;

    /**
     * Supplies the repository that BaseDynamicRepository_Factory builds from ServiceManager.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public PrizeExchangePresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<PrizeExchangePresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new PrizeExchangePresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(PrizeExchangePresenter instance) {
        // A null presenter fails here with a NullPointerException before anything is set.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Injection order is context, then injected methods, then the repository. Methods run by
        // injectSetupListeners therefore see mBaseDynamicRepository not yet set by this injector.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // Providers are passed rather than values, so the base-class injectors are the ones that
        // call get on them.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }
}
