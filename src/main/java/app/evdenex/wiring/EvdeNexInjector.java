package app.evdenex.wiring;

import com.evratix.thinksnsplus.modules.evdenex.EvdeNexComponent;
import com.evratix.thinksnsplus.modules.evdenex.EvdeNexFragment;

public final class EvdeNexInjector {
    /**
     * Casts fragment to EvdeNexFragment; any other type throws ClassCastException before injecting.
     */
    public static void inject(EvdeNexComponent evdeNexComponent, Object fragment) {
        evdeNexComponent.inject((EvdeNexFragment) fragment);
    }
}
