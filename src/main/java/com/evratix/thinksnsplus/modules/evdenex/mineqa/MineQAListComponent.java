/*
 * Declares the fragment-scoped component that injects MineQAListFragment, taking context and
 * service manager from AppComponent and the view from MineQAListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class,
        modules = MineQAListPresenterModule.class
)
public interface MineQAListComponent extends InjectComponent<MineQAListFragment> {
}
