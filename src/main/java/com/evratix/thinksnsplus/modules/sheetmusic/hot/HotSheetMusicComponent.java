/*
 * Declares the injector for HotSheetMusicActivity, built from HotSheetMusicPresenterModule plus
 * the AppComponent dependency, in FragmentScoped scope.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    modules = {HotSheetMusicPresenterModule.class},
    dependencies = AppComponent.class
)
public interface HotSheetMusicComponent extends InjectComponent<HotSheetMusicActivity> {}
