/*
 * Casts the target to CommenFragment for the component's inject; a non-null object of another type
 * throws ClassCastException first.
 */
package app.memberpoints.score.common;

import com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment.CommenComponent;
import com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment.CommenFragment;

public final class CommenInjector {
  public static void inject(CommenComponent c, Object t) {
    c.inject((CommenFragment) t);
  }
}
