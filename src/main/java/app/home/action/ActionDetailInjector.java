/*
 * Static helper that casts an untyped object to ActionDetailFragment and passes it to the
 * component's inject; any other type throws ClassCastException.
 */
package app.home.action;

import com.evratix.thinksnsplus.modules.home.action_51.detail.ActionDetailComponent;
import com.evratix.thinksnsplus.modules.home.action_51.detail.ActionDetailFragment;

public final class ActionDetailInjector {
    public static void injectDefault(ActionDetailComponent _component, Object _fragment) {
        _component.inject((ActionDetailFragment)_fragment);
    }
}
