/*
 * Static helper that casts the given object to KnowmusicDetailFragment and calls
 * KnowmusicDetailComponent.inject with it; other types throw ClassCastException before inject
 * runs.
 */
package app.tool.knowmusic.vertical;

import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival.KnowmusicDetailComponent;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival.KnowmusicDetailFragment;

public final class KnowmusicDetailInjector {
    public static void injectDefault(KnowmusicDetailComponent _component, Object _fragment) {
        _component.inject((KnowmusicDetailFragment)_fragment);
    }
}
