/*
 * Fills the presenter's inherited fields: the Application context and the BaseDynamicRepository,
 * each read from its provider on every injection, with a call to injectSetupListeners between
 * them. A null presenter is rejected with NullPointerException before any field is set. create
 * only wraps the two providers in a new injector.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingYearPresenter_MembersInjector implements MembersInjector<RankingYearPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public RankingYearPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(RankingYearPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The order is fixed: context first, then injectSetupListeners, then the repository. The
            // repository field is therefore not yet set by this injector while injectSetupListeners runs.
            BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        }
    }

    public static MembersInjector<RankingYearPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new RankingYearPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
