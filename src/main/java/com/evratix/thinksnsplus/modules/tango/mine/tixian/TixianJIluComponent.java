/*
 * Declares this screen's component. It depends on AppComponent for app-wide objects, gets the view
 * from TixianJIluPresenterModule, carries FragmentScoped, and exposes injection of
 * TixianJIluActivity through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TixianJIluPresenterModule.class)
public interface TixianJIluComponent extends InjectComponent<TixianJIluActivity> {
}
