/*
 * Declares the fragment-scoped Dagger component for the video screen. It takes shared objects from
 * AppComponent and the view from SheetMusicVideoPresenterModule, and its generated builder
 * requires both.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SheetMusicVideoPresenterModule.class)
public interface SheetMusicVideoComponent extends InjectComponent<SheetMusicVideoActivity> {
}
