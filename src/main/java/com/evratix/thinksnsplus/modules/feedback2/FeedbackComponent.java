/*
 * Dagger component that injects FeedbackActivity, combining FeedbackPresenterModule bindings with
 * those exposed by AppComponent.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Bindings marked with this scope are shared only within a single component instance.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FeedbackPresenterModule.class)
public interface FeedbackComponent extends InjectComponent<FeedbackActivity> {
}
