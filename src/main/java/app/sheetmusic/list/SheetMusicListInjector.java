/*
 * Casts the target to SheetMusicListFragment and passes it to the component's inject; a wrong type
 * throws ClassCastException.
 */
package app.sheetmusic.list;

import com.evratix.thinksnsplus.modules.sheetmusic.list.SheetMusicListComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.list.SheetMusicListFragment;

public final class SheetMusicListInjector {
    public static void inject(SheetMusicListComponent component, Object target) {
        component.inject((SheetMusicListFragment) target);
    }
}
