/*
 * Declares the fragment-scoped component for this screen. It takes its bindings from AppComponent
 * plus the module that supplies the contract View, and injecting through it fills in the
 * activity's presenter.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChordEditHorizontalPresenterModule.class)
public interface ChordEditHorizontalComponent extends InjectComponent<ChordEditHorizontalActivity> {
}
