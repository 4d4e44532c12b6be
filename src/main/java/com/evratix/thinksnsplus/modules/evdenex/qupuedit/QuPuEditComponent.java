/*
 * Declares the graph that injects QuPuEditActivity, relying on AppComponent for app-wide objects
 * and on QuPuEditPresenterModule for the view.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {QuPuEditPresenterModule.class})
public interface QuPuEditComponent extends InjectComponent<QuPuEditActivity> {

}
