/*
 * Dagger component that takes its shared bindings from AppComponent and its view from
 * FeedBackPresenterModule, and injects FeedBackActivity.
 */
package com.evratix.thinksnsplus.modules.feedback;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FeedBackPresenterModule.class)
public interface FeedBackComponent extends InjectComponent<FeedBackActivity> {
}
