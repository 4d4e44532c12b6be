/*
 * Declares the injector for the detail screen. It depends on AppComponent for application-wide
 * objects, takes the view from ImageMusicDetailPresenterModule, and gets its inject method from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ImageMusicDetailPresenterModule.class)
public interface ImageMusicDetailComponent extends InjectComponent<ImageMusicDetailActivity> {
    
}
