/*
 * Dagger component for the new-dynamic screen that combines AppComponent's bindings with
 * NewDynamicPresenterModule and fills the injectable fields of a NewDynamicFragment through
 * inject.
 */
package com.evratix.thinksnsplus.modules.home.newdynamic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewDynamicPresenterModule.class)
public interface NewDynamicPresenterComponent extends InjectComponent<NewDynamicFragment> {
    void inject(NewDynamicFragment newDynamicFragment);
}
