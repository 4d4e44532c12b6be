package app.evdenex.wiring.wind;

import com.evratix.thinksnsplus.modules.evdenex.wind.WindMineComponent;
import com.evratix.thinksnsplus.modules.evdenex.wind.WindMineFragment;

public final class WindMineInjector {
    /**
     * Casts fragment to WindMineFragment; other types throw ClassCastException before injecting.
     */
    public static void inject(WindMineComponent windMineComponent, Object fragment) {
        windMineComponent.inject((WindMineFragment) fragment);
    }
}
