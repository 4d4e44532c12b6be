/*
 * Declares a fragment-scoped component that takes shared objects from AppComponent and the view
 * from SheetMusicListPresenterModule, with one inject method for SheetMusicListFragment.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SheetMusicListPresenterModule.class)
public interface SheetMusicListComponent extends InjectComponent<SheetMusicListFragment> {
    void inject(SheetMusicListFragment sheetMusicListFragment);
}
