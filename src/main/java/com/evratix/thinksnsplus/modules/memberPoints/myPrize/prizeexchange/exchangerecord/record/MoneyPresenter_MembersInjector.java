/*
 * Fills the inherited injected members of a MoneyPresenter: the application context through the
 * BasePresenter helper, the listener setup step, and the BaseDynamicRepository through the
 * AppBasePresenter helper. Each call takes fresh values from the two providers.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MoneyPresenter_MembersInjector implements MembersInjector<MoneyPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public MoneyPresenter_MembersInjector(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<MoneyPresenter> create(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MoneyPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(MoneyPresenter presenter) {
        // A null presenter fails at once with this message, before any of the helper injectors is
        // reached.
        Objects.requireNonNull(presenter, "Cannot inject members into a null reference");
        // The BasePresenter helpers run before the AppBasePresenter one, so base-class members,
        // including the injectSetupListeners call, are handled before the subclass's repository is
        // set.
        BasePresenter_MembersInjector.injectMContext(presenter, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(presenter);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, mBaseDynamicRepositoryProvider);
    }
}
