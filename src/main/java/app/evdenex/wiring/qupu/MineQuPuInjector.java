package app.evdenex.wiring.qupu;

import com.evratix.thinksnsplus.modules.evdenex.qupu.MineQuPuComponent;
import com.evratix.thinksnsplus.modules.evdenex.qupu.MineQuPuFragment;

public final class MineQuPuInjector {
    /**
     * Casts fragment to MineQuPuFragment; other types throw ClassCastException before injecting.
     */
    public static void inject(MineQuPuComponent mineQuPuComponent, Object fragment) {
        mineQuPuComponent.inject((MineQuPuFragment) fragment);
    }
}
