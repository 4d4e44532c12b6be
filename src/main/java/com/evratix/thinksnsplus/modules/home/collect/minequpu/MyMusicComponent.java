/*
 * Declares the FragmentScoped MyMusic component, which depends on AppComponent and
 * MyMusicPresenterModule; its inject method comes from InjectComponent, typed to MyMusicActivity.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MyMusicPresenterModule.class)
public interface MyMusicComponent extends InjectComponent<MyMusicActivity> {
}
