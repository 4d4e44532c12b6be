/*
 * Completes a constructed ShowCaseDetailPresenter by setting the fields that come from its base
 * classes. Context and repository are taken from two providers held here. injectMembers applies
 * them in a fixed sequence: the context first, then the listener setup hook, then the dynamic
 * repository.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShowCaseDetailPresenter_MembersInjector
        implements MembersInjector<ShowCaseDetailPresenter> {
    /**
     * Provides the Application stored as the presenter's context.
     */
    private final Provider<Application> mContextProvider;
    /**
     * Provides the repository stored by the app-level base presenter.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public ShowCaseDetailPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<ShowCaseDetailPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new ShowCaseDetailPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(ShowCaseDetailPresenter instance) {
        // Passing null throws NullPointerException with this message, and no field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // The context is set before injectSetupListeners runs, so code reached from that call sees it.
        // The repository is assigned only afterwards and is not yet set during that call.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // The helper is given the provider, not a repository instance fetched here.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }
}
