/*
 * Fills a QuestionsAnswersListFragment's comprehensivePresenter field from a presenter provider.
 * Because the field is assigned directly from this class, it has to be visible within the package.
 * Each injection calls get once, which constructs a new presenter.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QuestionsAnswersListFragment_MembersInjector implements MembersInjector<QuestionsAnswersListFragment> {
    private final Provider<QuestionsAnswersListPresenter> comprehensivePresenterProvider;

    public QuestionsAnswersListFragment_MembersInjector(Provider<QuestionsAnswersListPresenter> comprehensivePresenterProvider) {
        this.comprehensivePresenterProvider = comprehensivePresenterProvider;
    }

    public static MembersInjector<QuestionsAnswersListFragment> create(Provider<QuestionsAnswersListPresenter> comprehensivePresenterProvider) {
        return new QuestionsAnswersListFragment_MembersInjector(comprehensivePresenterProvider);
    }

    /**
     * Static form for a caller that holds its own provider. Unlike injectMembers it does not check
     * instance, so a null instance fails with NullPointerException at the assignment.
     */
    public static void injectComprehensivePresenter(QuestionsAnswersListFragment instance, Provider<QuestionsAnswersListPresenter> comprehensivePresenterProvider) {
        instance.comprehensivePresenter = comprehensivePresenterProvider.get();
    }

    @Override
    public void injectMembers(QuestionsAnswersListFragment instance) {
        // Fails with a clear message before provider.get runs, so no presenter is built for a null
        // target.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.comprehensivePresenter = comprehensivePresenterProvider.get();
    }
}
