package app.evdenex.wiring;

import com.evratix.thinksnsplus.modules.evdenex.EvdeNexComponent;
import com.evratix.thinksnsplus.modules.evdenex.EvdeNexFragment;

public final class EvdeNexInjector {
    /**
     * Casts obj to EvdeNexFragment; any other type throws ClassCastException before injecting.
     */
    public static void $default$inject(EvdeNexComponent evdeNexComponent, Object obj) {
        evdeNexComponent.inject((EvdeNexFragment) obj);
    }
}
