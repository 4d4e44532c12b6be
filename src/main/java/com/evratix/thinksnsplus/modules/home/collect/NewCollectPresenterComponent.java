/*
 * Dagger component for the collect fragment. It takes app-wide bindings from AppComponent and the
 * view from NewCollectPresenterModule, and it fills the fragment's injected fields through inject.
 */
package com.evratix.thinksnsplus.modules.home.collect;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewCollectPresenterModule.class)
public interface NewCollectPresenterComponent extends InjectComponent<NewCollectFragment> {
    void inject(NewCollectFragment fragment);
}
