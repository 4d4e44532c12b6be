/*
 * Dagger component that injects PersonalCenterFragment, FragmentScoped. It takes app-wide bindings
 * from AppComponent and its own from PersonalCenterPresenterModule and ShareModule; inject comes
 * from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,
        modules = {PersonalCenterPresenterModule.class, ShareModule.class})
public interface PersonalCenterPresenterComponent extends InjectComponent<PersonalCenterFragment> {
}
