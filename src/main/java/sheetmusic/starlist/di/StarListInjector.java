/*
 * Injects a StarListFragment given as an Object by casting it and calling its component.
 */
package sheetmusic.starlist.di;

import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist.StarListComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist.StarListFragment;

public final class StarListInjector {
  /**
   * An Object that is not a StarListFragment throws ClassCastException; null passes the cast
   * unchanged.
   */
  public static void inject(StarListComponent starListComponent, Object target) {
    starListComponent.inject((StarListFragment) target);
  }
}
