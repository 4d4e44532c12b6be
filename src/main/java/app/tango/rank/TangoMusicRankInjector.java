/*
 * Casts the untyped object to TangoMusicRankFragment and passes it to the component's inject
 * method; other object types throw ClassCastException.
 */
package app.tango.rank;

import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank.TangoMusicRankComponent;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank.TangoMusicRankFragment;

public final class TangoMusicRankInjector {
    public static void injectDefault(TangoMusicRankComponent _component, Object _fragment) {
        _component.inject((TangoMusicRankFragment)_fragment);
    }
}
