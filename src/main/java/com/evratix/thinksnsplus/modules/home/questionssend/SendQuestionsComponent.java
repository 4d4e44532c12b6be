/*
 * Dagger component interface for the question-sending screen, using AppComponent for shared
 * objects and SendQuestionsPresenterModule for the view.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {SendQuestionsPresenterModule.class})
public interface SendQuestionsComponent extends InjectComponent<SendQuestionsActivity> {
}
