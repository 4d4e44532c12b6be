/*
 * Dagger component for MuSicPlayActivity under fragment scope. It takes app-wide objects from
 * AppComponent and the view from MuSicPlayPresenterModule.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MuSicPlayPresenterModule.class)
public interface MuSicPlayComponent extends InjectComponent<MuSicPlayActivity> {

}
