package app.evdenex.wiring.wind;

import com.evratix.thinksnsplus.modules.evdenex.wind.WindMineComponent;
import com.evratix.thinksnsplus.modules.evdenex.wind.WindMineFragment;

public final class WindMineInjector {
    /**
     * Casts obj to WindMineFragment; other types throw ClassCastException before injecting.
     */
    public static void $default$inject(WindMineComponent windMineComponent, Object obj) {
        windMineComponent.inject((WindMineFragment) obj);
    }
}
