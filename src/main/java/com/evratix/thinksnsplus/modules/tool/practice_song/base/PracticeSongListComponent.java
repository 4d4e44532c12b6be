/*
 * Declares the component for the practice song list activity: it draws shared services from
 * AppComponent and the contract view from PracticeSongListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PracticeSongListPresenterModule.class)
public interface PracticeSongListComponent extends InjectComponent<PracticeSongListActivity> {
}
