/*
 * Fills the injectable fields of a ShowCaseAllPresenter that already exists. The application
 * context and repository come from providers held by this object. injectMembers runs three steps
 * in a fixed order: set the context, run the listener setup, then set the repository. The
 * presenter factory calls it right after construction.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShowCaseAllPresenter_MembersInjector
        implements MembersInjector<ShowCaseAllPresenter> {
    /**
     * Source of the Application that the base presenter stores as its context.
     */
    private final Provider<Application> mContextProvider;
    /**
     * Source of the dynamic repository that the app-level base presenter stores.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public ShowCaseAllPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<ShowCaseAllPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new ShowCaseAllPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(ShowCaseAllPresenter instance) {
        // A null instance fails here with a NullPointerException before any provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // The context is set before injectSetupListeners runs, so code reached from that call can see it.
        // The repository is set only afterwards, so that code cannot.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // The provider itself is passed to the helper rather than a value fetched here.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }
}
