package app.evdenex.wiring.qupu;

import com.evratix.thinksnsplus.modules.evdenex.qupu.MineQuPuComponent;
import com.evratix.thinksnsplus.modules.evdenex.qupu.MineQuPuFragment;

public final class MineQuPuInjector {
    /**
     * Casts obj to MineQuPuFragment; other types throw ClassCastException before injecting.
     */
    public static void $default$inject(MineQuPuComponent mineQuPuComponent, Object obj) {
        mineQuPuComponent.inject((MineQuPuFragment) obj);
    }
}
