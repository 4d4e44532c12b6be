/*
 * Dagger component in fragment scope that takes MinePresenterModule and AppComponent as inputs and
 * is typed through InjectComponent to inject MineCenterFragment.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MinePresenterModule.class, dependencies = AppComponent.class)
public interface MinePresenterComponent extends InjectComponent<MineCenterFragment> {

}
