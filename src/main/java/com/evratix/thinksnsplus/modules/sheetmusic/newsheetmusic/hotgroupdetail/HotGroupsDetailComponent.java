/*
 * Declares the detail screen's injection graph under the fragment scope. Shared objects come from
 * AppComponent, the view comes from HotGroupsDetailPresenterModule, and the graph injects a
 * HotGroupsDetailActivity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = HotGroupsDetailPresenterModule.class)
public interface HotGroupsDetailComponent extends InjectComponent<HotGroupsDetailActivity> {


}
