/*
 * Declares the edit-answers component: it depends on AppComponent for shared objects, takes its
 * view from EditAnswersPresenterModule and injects EditAnswersActivity.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = EditAnswersPresenterModule.class)
public interface EditAnswersComponent extends InjectComponent<EditAnswersActivity> {
}
