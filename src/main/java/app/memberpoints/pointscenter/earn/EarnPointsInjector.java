/*
 * Casts the target to EarnPointsFragment for the component's inject; a non-null object of another
 * type throws ClassCastException before injection.
 */
package app.memberpoints.pointscenter.earn;

import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints.EarnPointsComponent;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints.EarnPointsFragment;

public final class EarnPointsInjector {
  public static void inject(EarnPointsComponent c, Object t) {
    c.inject((EarnPointsFragment) t);
  }
}
