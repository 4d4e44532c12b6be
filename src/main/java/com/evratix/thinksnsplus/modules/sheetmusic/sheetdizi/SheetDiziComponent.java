/*
 * Declares the sheet dizi injection graph: it takes AppComponent for app-wide objects and
 * SheetDiziPresenterModule for the view, and its inject method comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
      dependencies = AppComponent.class,
      modules = SheetDiziPresenterModule.class)
public interface SheetDiziComponent extends InjectComponent<SheetDiziActivity> {

}
