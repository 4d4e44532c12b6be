/*
 * Dagger component for the list fragment, scoped to the fragment. It takes app-wide bindings from
 * AppComponent and the fragment's view from CommonListPresenterModule, and inject fills the
 * fragment's presenter field.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = CommonListPresenterModule.class, dependencies = AppComponent.class)
public interface CommonListComponent extends InjectComponent<CommonListFragment>{
    void inject(CommonListFragment fragment);
}
