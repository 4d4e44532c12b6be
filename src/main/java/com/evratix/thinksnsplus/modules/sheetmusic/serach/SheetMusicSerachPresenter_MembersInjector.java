/*
 * Fills the fields a SheetMusicSerachPresenter inherits from its base presenters, using the
 * application-context and dynamic-repository providers. The presenter's own dependencies, the view
 * and the sheet-music repository, arrive through its constructor instead.
 * SheetMusicSerachPresenter_Factory runs it right after construction.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @Describe SheetMusicSerachPresenter
 */
public final class SheetMusicSerachPresenter_MembersInjector implements MembersInjector<SheetMusicSerachPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;


    public SheetMusicSerachPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                     Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider



    ) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;


    }


    public static MembersInjector<SheetMusicSerachPresenter> create(Provider<Application> mContextProvider,
                                                                    Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider
                                                                   ) {
        return new SheetMusicSerachPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }


    @Override
    public void injectMembers(SheetMusicSerachPresenter instance) {
        // A null target fails fast with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three steps run in this order: context first, then the setup step of
        // BasePresenter_MembersInjector, then the AppBasePresenter repository. Reordering them
        // changes which fields are already set when the setup step runs.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

}
