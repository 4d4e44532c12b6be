/*
 * Declares the Dagger component for the music video screen. It is built from
 * MusicVideoPresenterModule, draws shared objects from AppComponent, and inherits its
 * inject(MusicVideoActivity) method from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MusicVideoPresenterModule.class, dependencies = AppComponent.class)
public interface MusicVideoComponent extends InjectComponent<MusicVideoActivity> {
}
