/*
 * Declares the FragmentScoped component that injects SheetMusicActivity. It takes the view from
 * SheetMusicPresenterModule and takes Application and ServiceManager from AppComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = SheetMusicPresenterModule.class,dependencies = AppComponent.class)
public interface SheetMusicComponent extends InjectComponent<SheetMusicActivity> {
}
