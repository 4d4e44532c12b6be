/*
 * Helper that casts an untyped fragment to TangoAuthorFragment and passes it to
 * TangoAuthorComponent.inject; other types throw ClassCastException before injection.
 */
package app.tango.author;

import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor.TangoAuthorComponent;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor.TangoAuthorFragment;

public final class TangoAuthorInjector {
    public static void injectDefault(TangoAuthorComponent _component, Object _fragment) {
        _component.inject((TangoAuthorFragment)_fragment);
    }
}
