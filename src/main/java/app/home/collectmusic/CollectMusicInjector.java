/*
 * Casts the given object to CollectMusicFragment and hands it to the component's inject method;
 * objects of any other type throw ClassCastException.
 */
package app.home.collectmusic;

import com.evratix.thinksnsplus.modules.home.collect.music.CollectMusicFragment;
import com.evratix.thinksnsplus.modules.home.collect.music.CollectMusicPresenterComponent;

public final class CollectMusicInjector {
    public static void injectDefault(CollectMusicPresenterComponent _component, Object _fragment) {
        _component.inject((CollectMusicFragment)_fragment);
    }
}
