/*
 * Dagger component for the horizontal chord-change screen, scoped per fragment, that takes
 * app-wide bindings from AppComponent and the view from its presenter module.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChordChangeHorizontalPresenterModule.class)
public interface ChordChangeHorizontalComponent extends InjectComponent<ChordChangeHorizontalActivity> {
}
