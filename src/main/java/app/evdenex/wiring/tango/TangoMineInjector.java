package app.evdenex.wiring.tango;

import com.evratix.thinksnsplus.modules.evdenex.tango.TangoMineComponent;
import com.evratix.thinksnsplus.modules.evdenex.tango.TangoMineFragment;

public final class TangoMineInjector {
    /**
     * Casts obj to TangoMineFragment; other types throw ClassCastException before injecting.
     */
    public static void $default$inject(TangoMineComponent tangoMineComponent, Object obj) {
        tangoMineComponent.inject((TangoMineFragment) obj);
    }
}
