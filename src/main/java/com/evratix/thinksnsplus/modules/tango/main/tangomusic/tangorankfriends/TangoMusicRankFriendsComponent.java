/*
 * Declares the fragment-scoped component whose module supplies the view and whose AppComponent
 * dependency supplies application-wide objects. Its single inject method fills a
 * TangoMusicRankFriendsFragment, and DaggerTangoMusicRankFriendsComponent implements it.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped

@Component(
    modules = TangoMusicRankFriendsPresenterModule.class,
    dependencies = AppComponent.class
)
public interface TangoMusicRankFriendsComponent extends InjectComponent<TangoMusicRankFriendsFragment> {
  void inject(TangoMusicRankFriendsFragment fragment);
}
