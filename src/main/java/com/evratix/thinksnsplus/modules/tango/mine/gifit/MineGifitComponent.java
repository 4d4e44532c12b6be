/*
 * Declares the injector for MineGifitActivity. It is FragmentScoped, depends on AppComponent and
 * uses MineGifitPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {MineGifitPresenterModule.class})
public interface MineGifitComponent extends InjectComponent<MineGifitActivity> {
}
