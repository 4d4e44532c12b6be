/*
 * Declares the fragment-scoped Dagger component. It depends on AppComponent, uses
 * QuestionsAnswersListPresenterModule, and exposes a single inject method for
 * QuestionsAnswersListFragment.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = QuestionsAnswersListPresenterModule.class)
public interface QuestionsAnswersListComponent extends InjectComponent<QuestionsAnswersListFragment> {
    @Override
    void inject(QuestionsAnswersListFragment fragment);
}
