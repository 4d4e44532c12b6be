package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Dagger component for StarGroupsMsFragment. It takes the view from StarGroupsMsPresenterModule
 * and app-wide objects from AppComponent, and DaggerStarGroupsMsComponent implements it.
 */
@FragmentScoped
@Component(modules = StarGroupsMsPresenterModule.class, dependencies = AppComponent.class)
public interface StarGroupsMsComponent extends InjectComponent<StarGroupsMsFragment> {
  void inject(StarGroupsMsFragment fragment);
}
