/*
 * Declares the search screen's injector. It draws shared objects from AppComponent and the view
 * from the search presenter module.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Carries the fragment scope annotation. The inject method for the activity comes from
 * InjectComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoMusicSerachPresenterModule.class)
public interface TangoMusicSerachComponent extends InjectComponent<TangoMusicSerachActivity>{

}
