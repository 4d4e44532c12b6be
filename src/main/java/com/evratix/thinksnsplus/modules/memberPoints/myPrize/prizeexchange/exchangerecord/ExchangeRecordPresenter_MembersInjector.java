/*
 * Fills the injected fields that the presenter's base classes declare: the application context,
 * the setup-listener hook and the dynamic repository. Each call reads the providers again, so two
 * presenters receive whatever instances the providers return at that moment.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ExchangeRecordPresenter_MembersInjector implements MembersInjector<ExchangeRecordPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public ExchangeRecordPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(ExchangeRecordPresenter instance) {
        // A null presenter is rejected here with NullPointerException before any provider is read.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The order is context, then injectSetupListeners, then the repository. injectSetupListeners therefore
        // sees mContext set but not the repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * Only wraps the two providers; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<ExchangeRecordPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new ExchangeRecordPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
