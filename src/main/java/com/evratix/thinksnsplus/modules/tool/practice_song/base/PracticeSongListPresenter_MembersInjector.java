/*
 * Sets the fields that the presenter's base classes declare: the application context and setup
 * step from the base presenter, and the dynamic repository from the app-level base presenter. The
 * presenter factory runs it after construction, with providers supplied by the component.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PracticeSongListPresenter_MembersInjector implements MembersInjector<PracticeSongListPresenter> {
    /**
     * Supplies the application instance used as the base presenter's context.
     */
    private final Provider<Application> mContextProvider;

    /**
     * Supplies the repository injected into the AppBasePresenter field.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public PracticeSongListPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<PracticeSongListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new PracticeSongListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(PracticeSongListPresenter instance) {
        // A null presenter fails here with NullPointerException before any field is set.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // injectSetupListeners runs only after the context field is set, and the AppBasePresenter field
        // comes last. Keep this order if entries are added.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // Takes no provider; it works on the instance alone.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
