/*
 * Casts the given object to TongYongFragment before calling TongYongComponent.inject; any object
 * of another type throws ClassCastException at the cast.
 */
package app.home.devicelist.tongyong;

import com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong.TongYongComponent;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong.TongYongFragment;

public final class TongYongInjector {
    public static void injectDefault(TongYongComponent _component, Object _fragment) {
        _component.inject((TongYongFragment)_fragment);
    }
}
