/*
 * Declares the questionnaire screen's Dagger component, which is FragmentScoped, depends on
 * AppComponent, uses QuestionNairePresenterModule and is implemented by
 * DaggerQuestionNaireComponent.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = QuestionNairePresenterModule.class)
public interface QuestionNaireComponent extends InjectComponent<QuestionNaireActivity> {

}
