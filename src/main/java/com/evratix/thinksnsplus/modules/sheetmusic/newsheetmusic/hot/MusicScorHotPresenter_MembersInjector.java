/*
 * Fills a MusicScorHotPresenter's inherited fields after construction. It sets the Application
 * context and the BaseDynamicRepository taken from its two providers, and calls the base
 * presenter's setup-listeners step between those two writes. The presenter factory calls it on
 * each new instance.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MusicScorHotPresenter_MembersInjector implements MembersInjector<MusicScorHotPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public MusicScorHotPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }


    @Override
    public void injectMembers(MusicScorHotPresenter instance) {
        // A null instance fails here with this message before any provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The context is set before injectSetupListeners runs, and the repository is set last.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * Keeps the two providers, not their values, so each injectMembers call asks them again.
     */
    public static MembersInjector<MusicScorHotPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MusicScorHotPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
