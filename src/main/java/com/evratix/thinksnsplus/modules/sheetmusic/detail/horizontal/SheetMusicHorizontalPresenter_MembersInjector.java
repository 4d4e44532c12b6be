/*
 * Fills the injected members that SheetMusicHorizontalPresenter inherits from its base presenter
 * classes. On each call it pulls the application from one provider and the repository from the
 * other. The factory calls it right after constructing the presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetMusicHorizontalPresenter_MembersInjector implements MembersInjector<SheetMusicHorizontalPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public SheetMusicHorizontalPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(SheetMusicHorizontalPresenter instance) {
        // Rejects null before any step runs, so a failed call leaves nothing half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order matters: mContext is set first, then the setupListeners step, which takes no
        // provider, and only then the repository. Anything run by setupListeners can therefore see
        // the context but not yet the repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<SheetMusicHorizontalPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new SheetMusicHorizontalPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
