/*
 * Builds a new QuestionsAnswersListPresenter on every get. It takes the view from
 * rootViewProvider, passes it to the presenter's constructor, and then runs the member injector on
 * the new object before returning it. Because members are injected after construction, the
 * presenter's constructor cannot rely on the injected fields; they are set only once get returns.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionsAnswersListPresenter_Factory implements Factory<QuestionsAnswersListPresenter> {
    private final MembersInjector<QuestionsAnswersListPresenter> questionsAnswersListPresenterMembersInjector;

    private final Provider<QuestionsAnswersListContract.View> rootViewProvider;

    public QuestionsAnswersListPresenter_Factory(MembersInjector<QuestionsAnswersListPresenter> questionsAnswersListPresenterMembersInjector, Provider<QuestionsAnswersListContract.View> rootViewProvider) {
        this.questionsAnswersListPresenterMembersInjector = questionsAnswersListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }


    public static Factory<QuestionsAnswersListPresenter> create(MembersInjector<QuestionsAnswersListPresenter> questionsAnswersListPresenterMembersInjector, Provider<QuestionsAnswersListContract.View> rootViewProvider) {
        return new QuestionsAnswersListPresenter_Factory(questionsAnswersListPresenterMembersInjector, rootViewProvider);
    }

    @Override
    public QuestionsAnswersListPresenter get() {
        return MembersInjectors
                .injectMembers(questionsAnswersListPresenterMembersInjector, new QuestionsAnswersListPresenter(rootViewProvider.get()));
    }
}
