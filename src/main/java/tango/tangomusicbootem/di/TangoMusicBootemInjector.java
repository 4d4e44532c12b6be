/*
 * Casts an Object target to TangoMusicBootemFragment and hands it to its component for injection.
 */
package tango.tangomusicbootem.di;

import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment.TangoMusicBootemComponent;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment.TangoMusicBootemFragment;

public final class TangoMusicBootemInjector {
    /**
     * The Object parameter defers type checking to this cast, which throws ClassCastException on a
     * mismatch.
     */
    public static void inject(TangoMusicBootemComponent component, Object target) {
        component.inject((TangoMusicBootemFragment) target);
    }
}
