/*
 * Injects the members a SheetMusicDetailPresenter inherits from its base presenters: the
 * Application context from one provider, a listener setup step, and the BaseDynamicRepository from
 * a second provider. create only wraps the two providers in a new injector, and injectMembers runs
 * the three steps in that order.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SheetMusicDetailPresenter_MembersInjector implements MembersInjector<SheetMusicDetailPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    @Override
    public void injectMembers(SheetMusicDetailPresenter instance) {
        // A null instance fails here with this message before either provider is handed on.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * The providers are only stored here; they are passed on to the base injectors each time
     * injectMembers runs.
     */
    public SheetMusicDetailPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<SheetMusicDetailPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new SheetMusicDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
