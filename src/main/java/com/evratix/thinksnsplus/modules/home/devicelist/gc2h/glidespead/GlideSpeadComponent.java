/*
 * Declares the speed screen's fragment-scoped component, which combines GlideSpeadPresenterModule
 * with AppComponent's exposed dependencies to inject GlideSpeadActivity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = GlideSpeadPresenterModule.class, dependencies = AppComponent.class)
public interface GlideSpeadComponent extends InjectComponent<GlideSpeadActivity> {
}
