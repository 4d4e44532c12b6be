/*
 * Declares the component that joins ImageMusicPresenterModule with the application-wide
 * AppComponent, inheriting its inject method for ImageMusicActivity from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
  modules = ImageMusicPresenterModule.class,
  dependencies = AppComponent.class
)
public interface ImageMusicComponent extends InjectComponent<ImageMusicActivity> {}
