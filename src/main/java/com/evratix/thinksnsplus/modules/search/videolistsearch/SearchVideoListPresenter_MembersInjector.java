/*
 * Fills the injectable members of a SearchVideoListPresenter from two providers: an Application
 * context and a BaseDynamicRepository. The providers are stored at construction or through the
 * static create factory. injectMembers passes them to the base-class injectors, so the presenter
 * receives the fields declared in BasePresenter and AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchVideoListPresenter_MembersInjector implements MembersInjector<SearchVideoListPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public SearchVideoListPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<SearchVideoListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new SearchVideoListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(SearchVideoListPresenter instance) {
        // A null presenter is rejected with a NullPointerException before any field is set. After
        // that, the base presenter's steps run first (context, then listener setup), and the
        // app-level repository is injected last.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
