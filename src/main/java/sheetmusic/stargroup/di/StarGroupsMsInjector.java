/*
 * Casts the target to StarGroupsMsFragment and passes it to the component, which performs the
 * injection.
 */
package sheetmusic.stargroup.di;

import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.StarGroupsMsComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.StarGroupsMsFragment;

public final class StarGroupsMsInjector {
  /**
   * The parameter is typed Object, so a wrong target is caught only at runtime, as a
   * ClassCastException.
   */
  public static void inject(StarGroupsMsComponent start_groups_msComponent, Object target) {
    start_groups_msComponent.inject((StarGroupsMsFragment) target);
  }
}
