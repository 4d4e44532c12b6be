/*
 * Casts a plain Object to ComprehensiveFragment and passes it to ComprehensiveComponent.inject;
 * any other type throws ClassCastException.
 */
package app.sheetmusic.score.comprehensive;

import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive.ComprehensiveComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive.ComprehensiveFragment;

public final class ComprehensiveInjector {
    public static void inject(ComprehensiveComponent component, Object target) {
        component.inject((ComprehensiveFragment) target);
    }
}
