/*
 * Fills the fields a HotGroupsDetailPresenter inherits by reusing its base classes' injectors:
 * first the Application context and the setup-listeners step from BasePresenter, then the
 * BaseDynamicRepository from AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotGroupsDetailPresenter_MembersInjector
        implements MembersInjector<HotGroupsDetailPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public HotGroupsDetailPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider
    ) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(HotGroupsDetailPresenter instance) {
        // A null instance fails at once, before any provider or base injector is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members are set first and the AppBasePresenter repository last;
        // injectSetupListeners takes no provider and acts only on the instance.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * Keeps both providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<HotGroupsDetailPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new HotGroupsDetailPresenter_MembersInjector(
                mContextProvider,
                mBaseDynamicRepositoryProvider);
    }
}
