/*
 * Declares the component for this screen: it depends on AppComponent for application-wide objects,
 * takes its view from DeleteFinallyPresenterModule, and inherits inject for DeleteFinallyActivity
 * from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DeleteFinallyPresenterModule.class)
public interface DeleteFinallyComponent extends InjectComponent<DeleteFinallyActivity> {

}
