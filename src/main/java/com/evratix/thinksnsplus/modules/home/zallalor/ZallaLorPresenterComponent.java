/*
 * Dagger component for the ZallaLor screen that combines AppComponent's bindings with
 * ZallaLorPresenterModule to fill a ZallaLorFragment's injectable fields.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ZallaLorPresenterModule.class)
public interface ZallaLorPresenterComponent extends InjectComponent<ZallaLorFragment> {
    void inject(ZallaLorFragment newWindFragment);
}
