/*
 * Declares the fragment-scoped injector for MusicScoreNewFragment, which draws shared objects from
 * AppComponent and the View binding from MusicScoreNewPresenterModule.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MusicScoreNewPresenterModule.class)
public interface MusicScoreNewComponent extends InjectComponent<MusicScoreNewFragment> {

    void inject(MusicScoreNewFragment musicScoreNewFragment);
}
