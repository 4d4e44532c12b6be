/*
 * Casts the untyped object to ControlActivity and passes it to ControlComponent.inject; any other
 * type throws ClassCastException.
 */
package app.tool.ctrl;

import com.evratix.thinksnsplus.modules.tool.ctrl.ControlActivity;
import com.evratix.thinksnsplus.modules.tool.ctrl.ControlComponent;

public final class ControlInjector {
    public static void injectDefault(ControlComponent _component, Object _activity) {
        _component.inject((ControlActivity)_activity);
    }
}
