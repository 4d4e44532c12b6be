/*
 * Fills the fields a SearchQuestionPresenter inherits from its base presenters after it has been
 * constructed. The application and the BaseDynamicRepository are pulled from their providers at
 * injection time, not when this injector is created.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchQuestionPresenter_MembersInjector implements MembersInjector<SearchQuestionPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public SearchQuestionPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<SearchQuestionPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new SearchQuestionPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(SearchQuestionPresenter instance) {
        // A null instance fails here with this message instead of at the first field write.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The order is fixed: the application context goes in first, then the listener setup
        // method is invoked, and only then is the repository injected. The setup step therefore
        // runs before the repository field is set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
