/*
 * Dagger component for the musician activity. It depends on AppComponent, uses the presenter
 * module, and is fragment-scoped.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewMusicianPresenterModule.class)
public  interface NewMusicianComponent extends InjectComponent<NewMusicianActivity> {
}
