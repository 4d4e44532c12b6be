/*
 * Declares the FragmentScoped Dagger component for the search screen, which needs AppComponent and
 * SheetMusicSerachPresenterModule and injects SheetMusicSerachActivity through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    dependencies = {AppComponent.class},
    modules = {SheetMusicSerachPresenterModule.class}
)
public interface SheetMusicSerachComponent extends InjectComponent<SheetMusicSerachActivity> {}
