/*
 * Declares the arranger screen's Dagger component: it depends on AppComponent, uses
 * OriginalityArrangerPresenterModule, is FragmentScoped, and inherits its inject method from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = OriginalityArrangerPresenterModule.class)
public interface OriginalityArrangerComponent extends InjectComponent<OriginalityArrangerActivity> {

}
