/*
 * Injects a TangoMusicListFragment passed as Object by casting it for its component.
 */
package tango.tangomusiclist.di;

import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist.TangoMusicListComponent;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist.TangoMusicListFragment;

public final class TangoMusicListInjector {
    /**
     * A target that is not a TangoMusicListFragment throws ClassCastException; null passes the
     * cast.
     */
    public static void inject(TangoMusicListComponent component, Object target) {
        component.inject((TangoMusicListFragment) target);
    }
}
