/*
 * A fragment-scoped Dagger component. It takes app-wide bindings from AppComponent and the view
 * binding from EditUserTagPresenterModule, and injects the activity.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {EditUserTagPresenterModule.class})
public interface EditUserTagComponent extends InjectComponent<EditUserTagActivity> {
}
