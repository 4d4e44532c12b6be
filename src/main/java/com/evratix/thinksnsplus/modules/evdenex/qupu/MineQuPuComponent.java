/*
 * Dagger component declaration for the sheet-music fragment. It is fragment-scoped, takes shared
 * objects from AppComponent and the view from MineQuPuPresenterModule, and its implementation
 * injects the fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {MineQuPuPresenterModule.class})
public interface MineQuPuComponent extends InjectComponent<MineQuPuFragment> {
  void inject(MineQuPuFragment fragment);
}
