/*
 * Dagger component, built on the AppComponent and HuxiCurvePresenterModule, that injects
 * HuxiCurveActivity; its generated implementation is DaggerHuxiCurveComponent.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = HuxiCurvePresenterModule.class)
public interface HuxiCurveComponent extends InjectComponent<HuxiCurveActivity> {
}
