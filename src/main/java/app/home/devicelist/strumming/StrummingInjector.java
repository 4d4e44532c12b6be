/*
 * Static bridge that casts an untyped fragment to Apx2StrummingFragment and calls the component's
 * inject with it; other types throw ClassCastException.
 */
package app.home.devicelist.strumming;

import com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming.Apx2StrummingComponent;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming.Apx2StrummingFragment;

public final class StrummingInjector {
    public static void injectDefault(Apx2StrummingComponent _component, Object _fragment) {
        _component.inject((Apx2StrummingFragment)_fragment);
    }
}
