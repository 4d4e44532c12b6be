/*
 * Fragment-scoped Dagger component that injects a VideoListActivity, with its presenter from
 * VideoListPresenterModule and shared dependencies from AppComponent.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = VideoListPresenterModule.class, dependencies = AppComponent.class)
public interface VideoListComponent extends InjectComponent<VideoListActivity> {
}
