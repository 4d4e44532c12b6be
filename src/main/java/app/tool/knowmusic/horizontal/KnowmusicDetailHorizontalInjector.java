/*
 * Casts an untyped fragment to KnowmusicDetailHorizontalFragment and passes it to the component's
 * inject method; an object of any other type throws ClassCastException at the cast.
 */
package app.tool.knowmusic.horizontal;

import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal.KnowmusicDetailHorizontalComponent;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal.KnowmusicDetailHorizontalFragment;

public final class KnowmusicDetailHorizontalInjector {
    public static void injectDefault(KnowmusicDetailHorizontalComponent _component, Object _fragment) {
        _component.inject((KnowmusicDetailHorizontalFragment)_fragment);
    }
}
