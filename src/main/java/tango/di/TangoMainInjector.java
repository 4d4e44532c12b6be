package tango.di;

import com.evratix.thinksnsplus.modules.tango.main.TangoMainComponent;
import com.evratix.thinksnsplus.modules.tango.main.TangoMainFragment;

public final class TangoMainInjector {
    /**
     * Target must be a TangoMainFragment, or the cast throws ClassCastException.
     */
    public static void inject(TangoMainComponent component, Object target) {
        component.inject((TangoMainFragment) target);
    }
}
