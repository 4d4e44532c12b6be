/*
 * Declares the face-photo component, which draws application-wide objects from AppComponent and
 * the view from FacePhotoPresenterModule, and which injects FacePhotoActivity.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FacePhotoPresenterModule.class)
public interface FacePhotoComponent extends InjectComponent<FacePhotoActivity> {
}
