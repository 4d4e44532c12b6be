/*
 * Casts the Object target to RankingMusicFragment and passes it to the component for injection.
 */
package tango.rankingmusic.di;

import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic.RankingMusicComponent;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic.RankingMusicFragment;

public final class RankingMusicInjector {
    /**
     * A target of another class throws ClassCastException before the component is reached.
     */
    public static void inject(RankingMusicComponent component, Object target) {
        component.inject((RankingMusicFragment) target);
    }
}
