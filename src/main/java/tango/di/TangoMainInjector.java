package tango.di;

import com.evratix.thinksnsplus.modules.tango.main.TangoMainComponent;
import com.evratix.thinksnsplus.modules.tango.main.TangoMainFragment;

public final class TangoMainInjector {
    /**
     * The parameter name obscures the type name, so inject runs on the instance.
     */
    public static void inject(TangoMainComponent TangoMainComponent, Object target) {
        TangoMainComponent.inject((TangoMainFragment) target);
    }
}
