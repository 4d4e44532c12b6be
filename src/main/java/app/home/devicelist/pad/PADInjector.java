/*
 * Casts the object to Apx2PADFragment and passes it to the component's inject; a non-matching
 * object throws ClassCastException.
 */
package app.home.devicelist.pad;

import com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.Apx2PADComponent;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.Apx2PADFragment;

public final class PADInjector {
    public static void injectDefault(Apx2PADComponent _component, Object _fragment) {
        _component.inject((Apx2PADFragment)_fragment);
    }
}
