/*
 * Casts the object to Apx2ChordFragment so Apx2ChordComponent.inject can receive it; passing
 * anything else throws ClassCastException at the cast.
 */
package app.home.devicelist.chord;

import com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord.Apx2ChordComponent;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord.Apx2ChordFragment;

public final class ChordInjector {
    public static void injectDefault(Apx2ChordComponent _component, Object _fragment) {
        _component.inject((Apx2ChordFragment)_fragment);
    }
}
