/*
 * Injects a RankingPersonalFragment received as Object by casting it and calling its component.
 */
package tango.rankingpersonal.di;

import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly.RankingPersonalComponent;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly.RankingPersonalFragment;

public final class RankingPersonalInjector {
    /**
     * The cast fails with ClassCastException for other types; null passes it and goes to the
     * component.
     */
    public static void inject(RankingPersonalComponent component, Object target) {
        component.inject((RankingPersonalFragment) target);
    }
}
