/*
 * Dagger component in fragment scope that builds on AppComponent, takes the view from
 * SendDynamicVideoPresenterModule and injects SendDynamicVideoActivity.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SendDynamicVideoPresenterModule.class)
public interface SendDynamicVideoPresenterComponent extends InjectComponent<SendDynamicVideoActivity> {
}
