package app.personalcenter.wiring.shequ;

import com.evratix.thinksnsplus.modules.personal_center.shequ.SheQuFragment;
import com.evratix.thinksnsplus.modules.personal_center.shequ.ShequComponent;

public final class ShequInjector {
    /**
     * Casts obj to SheQuFragment; other types throw ClassCastException before injecting.
     */
    public static void $default$inject(ShequComponent component, Object obj) {
        component.inject((SheQuFragment) obj);
    }
}
