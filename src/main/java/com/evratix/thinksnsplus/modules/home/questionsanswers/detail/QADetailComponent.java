/*
 * Dagger component that injects QADetailActivity, drawing bindings from QADetailPresenterModule
 * and AppComponent, tagged FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = QADetailPresenterModule.class, dependencies = AppComponent.class)
public interface QADetailComponent extends InjectComponent<QADetailActivity> {
}
