/*
 * Declares the fragment-scoped component for this screen. It takes shared objects from
 * AppComponent and the view from VideoMusicKecPresenterModule, and it injects
 * VideoMusicKecActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = VideoMusicKecPresenterModule.class)
public interface VideoMusicKecComponent extends InjectComponent<VideoMusicKecActivity> {
  }
