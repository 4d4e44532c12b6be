/*
 * Downcasts the Object target to RankingYearFragment so its component can inject it.
 */
package tango.rankingyear.di;

import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear.RankingYearComponent;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear.RankingYearFragment;

public final class RankingYearInjector {
    /**
     * Any other target type throws ClassCastException at the cast, before injection runs.
     */
    public static void inject(RankingYearComponent component, Object target) {
        component.inject((RankingYearFragment) target);
    }
}
