/*
 * Casts the target to NewMainFragment and passes it to NewMainComponent.inject; a wrong type
 * throws ClassCastException.
 */
package app.sheetmusic.newmain;

import com.evratix.thinksnsplus.modules.sheetmusic.newmain.NewMainComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.NewMainFragment;

public final class SheetMusicNewMainInjector {
    public static void inject(NewMainComponent component, Object target) {
        component.inject((NewMainFragment) target);
    }
}
