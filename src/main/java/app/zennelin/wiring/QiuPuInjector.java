package app.zennelin.wiring;

import com.evratix.thinksnsplus.modules.zennelin.fragment.QiuPuComponent;
import com.evratix.thinksnsplus.modules.zennelin.fragment.QiuPuFragment;

public final class QiuPuInjector {
    /**
     * Casts obj to QiuPuFragment; other types throw ClassCastException before injecting.
     */
    public static void $default$inject(QiuPuComponent qiuPuComponent, Object obj) {
        qiuPuComponent.inject((QiuPuFragment) obj);
    }
}
