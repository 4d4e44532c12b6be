/*
 * Declares the practice-song injection component: fragment-scoped, fed by the presenter module and
 * the app component, and injecting PracticeSongActivity.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = PracticeSongPresenterModule.class, dependencies = AppComponent.class)
public interface PracticeSongComponent extends InjectComponent<PracticeSongActivity> {
}
