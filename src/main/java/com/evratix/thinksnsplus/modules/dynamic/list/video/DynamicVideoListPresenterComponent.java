/*
 * Dagger component for DynamicVideoListActivity: AppComponent supplies the shared bindings,
 * DynamicVideoListPresenterModule supplies the contract view, and inject fills the activity's
 * @Inject fields.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicVideoListPresenterModule.class)
public interface DynamicVideoListPresenterComponent extends InjectComponent<DynamicVideoListActivity> {
    @Override
    void inject(DynamicVideoListActivity activity);
}
