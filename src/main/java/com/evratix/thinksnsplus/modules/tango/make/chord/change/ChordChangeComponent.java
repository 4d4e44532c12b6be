/*
 * Dagger component in fragment scope that combines ChordChangePresenterModule with the app-wide
 * AppComponent and injects ChordChangeActivity through the inherited inject method.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        modules = ChordChangePresenterModule.class,
        dependencies = AppComponent.class)
public interface ChordChangeComponent extends InjectComponent<ChordChangeActivity> {

}
