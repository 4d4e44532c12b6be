/*
 * Declares the YinseSort list component. It depends on AppComponent for shared objects, uses the
 * presenter module for the view and is marked fragment-scoped.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = YinseSortLisPresenterModule.class)
public interface YinseSortListComponent extends InjectComponent<YinseSortListActivity> {
}
