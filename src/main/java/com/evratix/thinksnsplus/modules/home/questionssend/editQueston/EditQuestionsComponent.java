/*
 * Declares the FragmentScoped injection component for EditQuestionsActivity, which depends on
 * AppComponent and installs EditQuestionsPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editQueston;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
  dependencies = AppComponent.class,
  modules = EditQuestionsPresenterModule.class
)
public interface EditQuestionsComponent extends InjectComponent<EditQuestionsActivity> {
}
