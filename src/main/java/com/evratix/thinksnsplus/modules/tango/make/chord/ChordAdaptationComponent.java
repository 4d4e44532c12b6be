/*
 * Dagger component for ChordAdaptationActivity under FragmentScoped. Its bindings come from
 * AppComponent and ChordAdaptationPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChordAdaptationPresenterModule.class)
public interface ChordAdaptationComponent extends InjectComponent<ChordAdaptationActivity> {
}
