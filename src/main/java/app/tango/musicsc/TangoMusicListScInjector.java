/*
 * Forwards an untyped fragment to TangoMusicListScComponent.inject after casting it to
 * TangoMusicListScFragment; any other type throws ClassCastException at the cast.
 */
package app.tango.musicsc;

import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc.TangoMusicListScComponent;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc.TangoMusicListScFragment;

public final class TangoMusicListScInjector {
    public static void injectDefault(TangoMusicListScComponent _component, Object _fragment) {
        _component.inject((TangoMusicListScFragment)_fragment);
    }
}
