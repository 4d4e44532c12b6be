/*
 * Dagger component that injects InfoListFragment, combining AppComponent's bindings with the view
 * from InfoListPresenterModule; the fragment builds it in onCreate.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = InfoListPresenterModule.class)
public interface InfoListComponent extends InjectComponent<InfoListFragment> {
    @Override
    void inject(InfoListFragment fragment);
}
