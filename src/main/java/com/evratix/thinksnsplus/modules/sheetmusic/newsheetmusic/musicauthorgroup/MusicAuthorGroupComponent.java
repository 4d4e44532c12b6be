/*
 * Dagger component for the author-group screen: it depends on the app component, takes its View
 * from the presenter module, and injects the activity under fragment scope.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MusicAuthorGroupPresenterModule.class)
public interface MusicAuthorGroupComponent extends InjectComponent<MusicAuthorGroupActivity> {
}
