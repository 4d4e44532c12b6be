package app.personalcenter.wiring.shequ;

import com.evratix.thinksnsplus.modules.personal_center.shequ.SheQuFragment;
import com.evratix.thinksnsplus.modules.personal_center.shequ.ShequComponent;

public final class ShequInjector {
    /**
     * Casts fragment to SheQuFragment; other types throw ClassCastException before injecting.
     */
    public static void inject(ShequComponent component, Object fragment) {
        component.inject((SheQuFragment) fragment);
    }
}
