/*
 * Static helper that casts an untyped fragment to TangoMusicRankFriendsFragment and hands it to
 * the component's inject; an object of another type throws ClassCastException.
 */
package app.tango.rankfriends;

import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends.TangoMusicRankFriendsComponent;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends.TangoMusicRankFriendsFragment;

public final class TangoMusicRankFriendsInjector {
    public static void injectDefault(TangoMusicRankFriendsComponent _component, Object _fragment) {
        _component.inject((TangoMusicRankFriendsFragment)_fragment);
    }
}
