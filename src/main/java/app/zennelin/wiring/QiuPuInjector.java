package app.zennelin.wiring;

import com.evratix.thinksnsplus.modules.zennelin.fragment.QiuPuComponent;
import com.evratix.thinksnsplus.modules.zennelin.fragment.QiuPuFragment;

public final class QiuPuInjector {
    /**
     * Casts fragment to QiuPuFragment; other types throw ClassCastException before injecting.
     */
    public static void inject(QiuPuComponent qiuPuComponent, Object fragment) {
        qiuPuComponent.inject((QiuPuFragment) fragment);
    }
}
