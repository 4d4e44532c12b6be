/*
 * Declares the chord edit injector. It takes the view from TangoChordEditPresenterModule, depends
 * on AppComponent for app-wide objects, and is fragment scoped.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedit;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        modules = TangoChordEditPresenterModule.class,
        dependencies = AppComponent.class)
public interface TangoChordEditComponent extends InjectComponent<TangoChordEditActivity> {
}
