/*
 * Dagger component for the musician screen. It takes the presenter's view from
 * MusicianPresenterModule and app-wide objects from AppComponent, and injects MusicianActivity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MusicianPresenterModule.class, dependencies = AppComponent.class)
public interface MusicianComponent extends InjectComponent<MusicianActivity> {
}
