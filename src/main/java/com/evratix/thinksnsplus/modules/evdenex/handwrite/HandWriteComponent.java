/*
 * Dagger component for the hand-write screen: it takes the view from HandWritePresenterModule and
 * the Application and ServiceManager from AppComponent, and injects HandWriteActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = HandWritePresenterModule.class, dependencies = AppComponent.class)
public interface HandWriteComponent extends InjectComponent<HandWriteActivity> {
}
