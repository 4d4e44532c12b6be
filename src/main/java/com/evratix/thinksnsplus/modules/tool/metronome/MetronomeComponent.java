/*
 * Declares the injector for MetronomeActivity. Its graph takes Application and ServiceManager from
 * AppComponent and the view from MetronomePresenterModule; DaggerMetronomeComponent implements it.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MetronomePresenterModule.class)
public interface MetronomeComponent extends InjectComponent<MetronomeActivity> {

}
