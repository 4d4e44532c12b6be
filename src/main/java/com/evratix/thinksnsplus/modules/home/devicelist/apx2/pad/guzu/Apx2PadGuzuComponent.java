/*
 * Dagger component for this screen, scoped per fragment, taking app-wide bindings from
 * AppComponent and the view from the presenter module.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = Apx2PadGuzuPresenterModule.class)
public interface Apx2PadGuzuComponent extends InjectComponent<Apx2PadGuzuActivity> {
}
