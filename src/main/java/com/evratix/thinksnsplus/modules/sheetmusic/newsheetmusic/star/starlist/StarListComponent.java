/*
 * Declares the fragment-scoped injector for StarListFragment, which takes app-wide objects from
 * AppComponent and the fragment's view from StarListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = StarListPresenterModule.class)
public interface StarListComponent extends InjectComponent<StarListFragment> {

  void inject(StarListFragment starListFragment);
}
