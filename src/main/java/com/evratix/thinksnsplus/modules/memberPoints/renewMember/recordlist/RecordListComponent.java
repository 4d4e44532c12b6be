/*
 * Declares the injector for RecordListActivity. It depends on AppComponent for app-wide objects
 * and on RecordListPresenterModule for the view.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RecordListPresenterModule.class)
public interface RecordListComponent extends InjectComponent<RecordListActivity> {

}
