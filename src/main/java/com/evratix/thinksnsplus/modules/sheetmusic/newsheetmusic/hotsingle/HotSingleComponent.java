/*
 * Dagger component for the hot single screen: it uses the view from HotSinglePresenterModule and
 * objects AppComponent exposes to inject HotSingleActivity, under FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = HotSinglePresenterModule.class, dependencies = AppComponent.class)
public interface HotSingleComponent extends InjectComponent<HotSingleActivity>{
}
