/*
 * Dagger component for the common chords screen. It takes app-wide bindings from AppComponent and
 * adds CommonChordsPresenterModule; its inject method comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CommonChordsPresenterModule.class)
public interface CommonChordsComponent extends InjectComponent<CommonChordsActivity> {
}
