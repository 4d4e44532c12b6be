/*
 * Declares the injector for the upload-photo activity: it uses UploadPhotoPresenterModule, draws
 * application-wide objects from AppComponent, and is fragment-scoped.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = {UploadPhotoPresenterModule.class}, dependencies = AppComponent.class)
public interface UploadPhotoComponent extends InjectComponent<UploadPhotoActivity> {

}
