/*
 * Hands an untyped fragment to Apx2KeyBoardComponent.inject after a cast to Apx2KeyBoardFragment;
 * a wrong type throws ClassCastException before inject runs.
 */
package app.home.devicelist.keyboard;

import com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard.Apx2KeyBoardComponent;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard.Apx2KeyBoardFragment;

public final class KeyBoardInjector {
    public static void injectDefault(Apx2KeyBoardComponent _component, Object _fragment) {
        _component.inject((Apx2KeyBoardFragment)_fragment);
    }
}
