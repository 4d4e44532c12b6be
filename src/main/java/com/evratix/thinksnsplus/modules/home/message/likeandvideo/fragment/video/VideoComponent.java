/*
 * Declares the fragment-scoped injector for VideoFragment, built from VideoPresenterModule and the
 * app-wide AppComponent; inject(f) fills the fragment's dependencies.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.video;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = VideoPresenterModule.class, dependencies = AppComponent.class)
public interface VideoComponent extends InjectComponent<VideoFragment> {

    void inject(VideoFragment f);

}
