/*
 * Dagger component that injects ScanCodeActivity; AppComponent supplies app-wide bindings and
 * ScanCodePresenterModule supplies the contract view.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ScanCodePresenterModule.class)
public interface ScanCodeComponent extends InjectComponent<ScanCodeActivity> {
}
