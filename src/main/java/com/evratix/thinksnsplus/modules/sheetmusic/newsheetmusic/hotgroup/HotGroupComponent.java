/*
 * Declares the FragmentScoped injection component for HotGroupActivity, taking shared objects from
 * AppComponent and the view from HotGroupPresenterModule.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
  dependencies = AppComponent.class,
  modules = HotGroupPresenterModule.class
)
public interface HotGroupComponent extends InjectComponent<HotGroupActivity> {}
