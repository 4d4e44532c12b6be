/*
 * Fills the fields MSMusicianPresenter inherits from BasePresenter and AppBasePresenter once the
 * presenter has been constructed. It keeps providers for the application context and the
 * repository and hands them to the base classes' static injectors during injectMembers.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MSMusicianPresenter_MembersInjector implements
        MembersInjector<MSMusicianPresenter> {
    /**
     * Stored as providers rather than values, so nothing is obtained from them when the injector
     * is built, only when it injects.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public MSMusicianPresenter_MembersInjector(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * A null instance is rejected before any field is touched. The BasePresenter fields, which are
     * the context and the injectSetupListeners hook, are filled before the AppBasePresenter repository.
     */
    @Override
    public void injectMembers(MSMusicianPresenter instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * A component wires this once, and the same instance can then inject any number of presenters.
     */
    public static MembersInjector<MSMusicianPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MSMusicianPresenter_MembersInjector(mContextProvider,
                mBaseDynamicRepositoryProvider);
    }
}
