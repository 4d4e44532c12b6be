/*
 * Dagger component for the horizontal screen: it draws on AppComponent and the presenter module,
 * is marked FragmentScoped, and gets its inject method from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = SheetMusicHorizontalPresenterModule.class)
public interface SheetMusicHorizontalComponent extends InjectComponent<SheetMusicHorizontalActivity> {
}
