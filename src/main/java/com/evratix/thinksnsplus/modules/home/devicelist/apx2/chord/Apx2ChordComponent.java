/*
 * Declares the component that injects Apx2ChordFragment, drawing shared bindings from AppComponent
 * and the view binding from Apx2ChordPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = Apx2ChordPresenterModule.class)
public interface Apx2ChordComponent extends InjectComponent<Apx2ChordFragment> {
    void inject(Apx2ChordFragment fragment);
}
