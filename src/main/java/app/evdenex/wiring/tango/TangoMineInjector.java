package app.evdenex.wiring.tango;

import com.evratix.thinksnsplus.modules.evdenex.tango.TangoMineComponent;
import com.evratix.thinksnsplus.modules.evdenex.tango.TangoMineFragment;

public final class TangoMineInjector {
    /**
     * Casts fragment to TangoMineFragment; other types throw ClassCastException before injecting.
     */
    public static void inject(TangoMineComponent tangoMineComponent, Object fragment) {
        tangoMineComponent.inject((TangoMineFragment) fragment);
    }
}
