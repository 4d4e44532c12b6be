/*
 * Declares the Dagger component for the make-image screen, built from AppComponent and
 * MakeImagePresenterModule; its inject method for MakeImageActivity comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MakeImagePresenterModule.class)
public interface MakeImageComponent extends InjectComponent<MakeImageActivity> {
}
