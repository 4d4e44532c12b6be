/*
 * Dagger component that injects MineCircleListActivity, taking app-wide bindings from AppComponent
 * and the contract view from MineCircleListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MineCircleListPresenterModule.class)
public interface MineCircleListPresenterComponent extends InjectComponent<MineCircleListActivity> {
}
