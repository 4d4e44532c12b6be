/*
 * Declares the Dagger component for the detail screen: it draws shared services from AppComponent
 * and the view from SheetMusicDetailPresenterModule, and takes its inject method from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class,
        modules = SheetMusicDetailPresenterModule.class
)
public interface SheetMusicDetailComponent extends InjectComponent<SheetMusicDetailActivity> {
}
