/*
 * Casts an untyped fragment to CommonListFragment and hands it to the component's inject method;
 * passing an object of any other type throws ClassCastException.
 */
package app.tool.musicknowledge;

import com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment.CommonListComponent;
import com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment.CommonListFragment;

public final class CommonListInjector {
    public static void injectDefault(CommonListComponent _component, Object _fragment) {
        _component.inject((CommonListFragment)_fragment);
    }
}
