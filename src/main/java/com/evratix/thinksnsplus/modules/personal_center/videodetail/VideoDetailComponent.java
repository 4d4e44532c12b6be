/*
 * Declares the Dagger component for the video detail screen, fed by VideoDetailPresenterModule and
 * AppComponent, that injects a VideoDetailActivity; DaggerVideoDetailComponent implements it.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = VideoDetailPresenterModule.class, dependencies = AppComponent.class)
public interface VideoDetailComponent extends InjectComponent<VideoDetailActivity> {
}
