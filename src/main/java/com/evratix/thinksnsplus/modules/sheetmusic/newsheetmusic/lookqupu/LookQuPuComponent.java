/*
 * Declares the LookQuPuActivity injector, fed by AppComponent and LookQuPuPresenterModule;
 * DaggerLookQuPuComponent implements it and its Builder needs both.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class
        , modules = LookQuPuPresenterModule.class)
public interface LookQuPuComponent extends InjectComponent<LookQuPuActivity> {

}
