/*
 * Declares the fragment-scoped Dagger component that injects AllMusicActivity, drawing shared
 * services from AppComponent and the view from AllMusicPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AllMusicPresenterModule.class)
public interface AllMusicComponent extends InjectComponent<AllMusicActivity>
{

}
