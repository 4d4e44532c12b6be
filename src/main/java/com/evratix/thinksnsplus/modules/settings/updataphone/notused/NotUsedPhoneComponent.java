/*
 * Declares the activity's injection component, with app-wide bindings from AppComponent and the
 * View from NotUsedPhonePresenterModule, under FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NotUsedPhonePresenterModule.class)
public interface NotUsedPhoneComponent extends InjectComponent<NotUsedPhoneActivity> {

}
