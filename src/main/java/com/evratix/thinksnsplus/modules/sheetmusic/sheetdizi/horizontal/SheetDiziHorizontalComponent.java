/*
 * Declares the horizontal screen's Dagger component. Its view comes from
 * SheetDiziHorizontalPresenterModule, its Application and ServiceManager come from AppComponent,
 * and InjectComponent fixes the injection target to the activity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    modules = {SheetDiziHorizontalPresenterModule.class},
    dependencies = AppComponent.class
)
public interface SheetDiziHorizontalComponent extends InjectComponent<SheetDiziHorizontalActivity> {
}
