package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Declares a fragment-scoped Dagger component that depends on AppComponent for shared objects,
 * takes SearchQuestionPresenterModule for the view, and injects SearchQuestionActivity.
 */
@FragmentScoped
@Component(modules = SearchQuestionPresenterModule.class, dependencies = AppComponent.class)
public interface SearchQuestionComponent extends InjectComponent<SearchQuestionActivity> {
}
