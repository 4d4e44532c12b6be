/*
 * Fills a keyboard presenter's inherited fields after construction: the application context and
 * repository come from the two providers, and listener setup goes through the common presenter's
 * injector. It sets no fields of its own beyond these base-class steps.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class Apx2KeyBoardPresenter_MembersInjector
        implements MembersInjector<Apx2KeyBoardPresenter> {
    /**
     * Both providers are handed to the base-class helpers, which read them during each
     * injectMembers call.
     */
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public Apx2KeyBoardPresenter_MembersInjector(
            Provider<Application> mContextProvider,
             Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(Apx2KeyBoardPresenter instance) {
        // A null presenter stops here with a NullPointerException, before any provider is asked
        // for a value.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Base-class steps run in a fixed order: the context and injectSetupListeners from the common
        // presenter first, then the repository from the app-level presenter.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<Apx2KeyBoardPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new Apx2KeyBoardPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
