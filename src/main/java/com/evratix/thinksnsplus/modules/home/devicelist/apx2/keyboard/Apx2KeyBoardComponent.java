/*
 * Dagger component that injects Apx2KeyBoardFragment, taking its presenter binding from
 * Apx2KeyBoardPresenterModule and other dependencies from AppComponent, scoped to one fragment's
 * lifetime.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = Apx2KeyBoardPresenterModule.class)
public interface Apx2KeyBoardComponent extends InjectComponent<Apx2KeyBoardFragment> {
    void inject(Apx2KeyBoardFragment apx2KeyBoardFragment);
}
