/*
 * Component declaration for the music author detail screen: it depends on AppComponent, uses
 * MusicAuthorsDetailPresenterModule and injects MusicAuthorsDetailActivity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MusicAuthorsDetailPresenterModule.class)
public interface MusicAuthorsDetailComponent extends InjectComponent<MusicAuthorsDetailActivity> {
}
