/*
 * Declares the Dagger component for the collection screen under the fragment scope. It takes the
 * view from MineCollectPresenterModule and everything else from AppComponent, then injects
 * MineCollectActivity.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        modules = {MineCollectPresenterModule.class},
        dependencies = {AppComponent.class}
)
public interface MineCollectComponent extends InjectComponent<MineCollectActivity> {}
