/*
 * Forwards an untyped fragment to the component's inject after casting it to NewCollectFragment; a
 * mismatched object fails with ClassCastException.
 */
package app.home.collect;

import com.evratix.thinksnsplus.modules.home.collect.NewCollectFragment;
import com.evratix.thinksnsplus.modules.home.collect.NewCollectPresenterComponent;

public final class NewCollectInjector {
    public static void injectDefault(NewCollectPresenterComponent _component, Object _fragment) {
        _component.inject((NewCollectFragment)_fragment);
    }
}
