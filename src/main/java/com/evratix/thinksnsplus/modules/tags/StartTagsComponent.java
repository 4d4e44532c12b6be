/*
 * Declares the FragmentScoped injection component for StartTagsActivity, which takes shared
 * objects from AppComponent and the view from StartTagsPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tags;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {StartTagsPresenterModule.class})
public interface StartTagsComponent extends InjectComponent<StartTagsActivity> {
}
