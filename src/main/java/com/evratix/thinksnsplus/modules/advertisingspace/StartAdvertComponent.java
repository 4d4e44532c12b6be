/*
 * Declares the fragment-scoped component for the start-advert activity. It uses the start-advert
 * presenter module and depends on AppComponent, so a builder must be given both.
 */
package com.evratix.thinksnsplus.modules.advertisingspace;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = StartAdvertPresenterModule.class, dependencies = AppComponent.class)
public interface StartAdvertComponent extends InjectComponent<StartAdvertActivity> {
}
