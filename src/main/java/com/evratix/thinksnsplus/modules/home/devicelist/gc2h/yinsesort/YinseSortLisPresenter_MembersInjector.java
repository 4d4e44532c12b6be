/*
 * Sets the inherited fields of an existing YinseSortLisPresenter: the application context, a
 * listener setup call and the dynamic repository. It pulls each value from the providers passed to
 * create and holds no other state.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YinseSortLisPresenter_MembersInjector implements MembersInjector<YinseSortLisPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public YinseSortLisPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(YinseSortLisPresenter instance) {
        // Fails with NullPointerException on a null presenter before touching either provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The context is injected first and the setup call follows it. The repository comes last,
        // after setup has run.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<YinseSortLisPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new YinseSortLisPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }



}
