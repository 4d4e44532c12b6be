/*
 * Declares the Dagger component of the MIDI play screen. It is @FragmentScoped, depends on
 * AppComponent, uses MIDIMuSicPlayPresenterModule, and injects MIDIMuSicPlayActivity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = MIDIMuSicPlayPresenterModule.class)
public interface MIDIMuSicPlayComponent extends InjectComponent<MIDIMuSicPlayActivity> {
}
