/*
 * Dagger component for the big-photo screen, built on AppComponent and BigPhotoPresenterModule,
 * that injects BigPhotoActivity.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BigPhotoPresenterModule.class)
public interface BigPhotoComponent extends InjectComponent<BigPhotoActivity> {
}
