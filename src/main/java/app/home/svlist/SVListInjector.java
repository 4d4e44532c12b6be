/*
 * Passes an untyped fragment to SVListComponent.inject once cast to SVListFragment; an object of
 * another type throws ClassCastException.
 */
package app.home.svlist;

import com.evratix.thinksnsplus.modules.home.video.videolist.videolist2.SVListComponent;
import com.evratix.thinksnsplus.modules.home.video.videolist.videolist2.SVListFragment;

public final class SVListInjector {
    public static void injectDefault(SVListComponent _component, Object _fragment) {
        _component.inject((SVListFragment)_fragment);
    }
}
