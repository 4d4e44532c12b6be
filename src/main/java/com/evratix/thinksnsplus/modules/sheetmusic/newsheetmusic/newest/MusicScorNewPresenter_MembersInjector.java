/*
 * Sets the fields a MusicScorNewPresenter receives after construction, taking the Application and
 * the BaseDynamicRepository from the providers given to the constructor or to create. The
 * providers are queried on each injectMembers call rather than once, and a null target is refused
 * with a NullPointerException before any field is touched.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MusicScorNewPresenter_MembersInjector implements MembersInjector<MusicScorNewPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public MusicScorNewPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(MusicScorNewPresenter instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The order is context, then injectSetupListeners, then repository. Whatever injectSetupListeners
        // triggers runs before the repository field is assigned.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * DaggerMusicScoreNewComponent uses this, passing in the application and repository providers
     * it built in initialize.
     */
    public static MembersInjector<MusicScorNewPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MusicScorNewPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
