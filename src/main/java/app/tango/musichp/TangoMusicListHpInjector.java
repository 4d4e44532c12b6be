/*
 * Casts the given object to TangoMusicListHpFragment and calls the component's inject with it;
 * passing an object of another type throws ClassCastException.
 */
package app.tango.musichp;

import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai.TangoMusicListHpComponent;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai.TangoMusicListHpFragment;

public final class TangoMusicListHpInjector {
    public static void injectDefault(TangoMusicListHpComponent _component, Object _fragment) {
        _component.inject((TangoMusicListHpFragment)_fragment);
    }
}
