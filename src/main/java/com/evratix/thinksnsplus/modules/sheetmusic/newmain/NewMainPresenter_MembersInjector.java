/*
 * Fills a NewMainPresenter's inherited members: the Application context and the
 * BaseDynamicRepository, each taken from its provider, plus the listener setup step defined in the
 * base presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainPresenter_MembersInjector implements MembersInjector<NewMainPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public NewMainPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * Rejects a null presenter with NullPointerException before any member is set, so null never
     * reaches the base helpers.
     */
    @Override
    public void injectMembers(NewMainPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Context is injected first, then injectSetupListeners runs, and the repository is set last.
        // Keep this order when adding members.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // The repository is requested from its provider at this point, once for each injection.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * Only captures the providers; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<NewMainPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new NewMainPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
