/*
 * Casts a plain Object to MusicScoreHotFragment and passes it to the component's inject method;
 * other types throw ClassCastException.
 */
package app.sheetmusic.score.hot;

import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.MusicScoreHotComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.MusicScoreHotFragment;

public final class MusicScoreHotInjector {
    public static void inject(MusicScoreHotComponent component, Object target) {
        component.inject((MusicScoreHotFragment) target);
    }
}
