/*
 * Dagger factory that builds a new SearchQuestionPresenter on every get. The view from
 * rootViewProvider goes into the constructor, and the members injector then fills the inherited
 * fields.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchQuestionPresenter_Factory implements Factory<SearchQuestionPresenter> {
    private final MembersInjector<SearchQuestionPresenter> searchQuestionPresenterMembersInjector;
    private final Provider<SearchQuestionContract.View> rootViewProvider;

    public SearchQuestionPresenter_Factory(MembersInjector<SearchQuestionPresenter> searchQuestionPresenterMembersInjector, Provider<SearchQuestionContract.View> rootViewProvider) {
        this.searchQuestionPresenterMembersInjector = searchQuestionPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SearchQuestionPresenter get() {
        // Construction has to come first because injectMembers works on an existing instance. It
        // returns that same instance, so callers receive a presenter that is both constructed and
        // injected.
        return MembersInjectors.injectMembers(searchQuestionPresenterMembersInjector, new SearchQuestionPresenter(rootViewProvider.get()));
    }

    public static Factory<SearchQuestionPresenter> create(MembersInjector<SearchQuestionPresenter> searchQuestionPresenterMembersInjector, Provider<SearchQuestionContract.View> rootViewProvider) {
        return new SearchQuestionPresenter_Factory(searchQuestionPresenterMembersInjector, rootViewProvider);
    }
}
