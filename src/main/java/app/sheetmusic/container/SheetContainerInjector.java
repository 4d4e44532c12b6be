/*
 * Casts a plain Object to SheetContainerFragment and hands it to the component's inject method;
 * any other type throws ClassCastException.
 */
package app.sheetmusic.container;

import com.evratix.thinksnsplus.modules.sheetmusic.container.fragment.SheetContainerComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.container.fragment.SheetContainerFragment;

public final class SheetContainerInjector {
    public static void inject(SheetContainerComponent component, Object target) {
        component.inject((SheetContainerFragment) target);
    }
}
