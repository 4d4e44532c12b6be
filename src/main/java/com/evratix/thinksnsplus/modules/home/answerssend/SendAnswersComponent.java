/*
 * Dagger component for the send-answers activity, marked FragmentScoped. It draws shared objects
 * from AppComponent and the view from SendAnswersPresenterModule, and gets its inject method from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SendAnswersPresenterModule.class)
public interface SendAnswersComponent extends InjectComponent<SendAnswersActivity> {
}
