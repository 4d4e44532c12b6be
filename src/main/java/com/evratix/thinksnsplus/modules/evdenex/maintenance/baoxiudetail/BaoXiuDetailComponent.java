/*
 * Fragment-scoped Dagger component for the warranty card detail screen, combining
 * BaoXiuDetailPresenterModule with AppComponent to inject BaoXiuDetailActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = BaoXiuDetailPresenterModule.class, dependencies = AppComponent.class)
public interface BaoXiuDetailComponent  extends InjectComponent<BaoXiuDetailActivity> {
}
