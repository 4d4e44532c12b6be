/*
 * Casts the target to UsePointsFragment for the component's inject; a non-null object of another
 * type throws ClassCastException first.
 */
package app.memberpoints.pointscenter.use;

import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.UsePointsComponent;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.UsePointsFragment;

public final class UsePointsInjector {
  public static void inject(UsePointsComponent c, Object t) {
    c.inject((UsePointsFragment) t);
  }
}
