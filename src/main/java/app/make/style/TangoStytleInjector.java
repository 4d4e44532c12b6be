/*
 * Casts the untyped object to TangoStytleFragment and hands it to the component's inject; a
 * mismatched type fails with ClassCastException.
 */
package app.make.style;

import com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle.TangoStytleComponent;
import com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle.TangoStytleFragment;

public final class TangoStytleInjector {
    public static void injectDefault(TangoStytleComponent _component, Object _fragment) {
        _component.inject((TangoStytleFragment)_fragment);
    }
}
