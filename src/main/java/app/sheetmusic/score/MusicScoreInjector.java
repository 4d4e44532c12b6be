/*
 * Casts the target to MusicScoreFragment and passes it to MusicScoreComponent.inject; other types
 * throw ClassCastException.
 */
package app.sheetmusic.score;

import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.MusicScoreComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.MusicScoreFragment;

public final class MusicScoreInjector {
    public static void inject(MusicScoreComponent component, Object target) {
        component.inject((MusicScoreFragment) target);
    }
}
