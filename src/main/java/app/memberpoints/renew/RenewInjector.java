/*
 * Casts the target to RenewFragment for the component's inject; other non-null types throw
 * ClassCastException first.
 */
package app.memberpoints.renew;

import com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew.RenewComponent;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew.RenewFragment;

public final class RenewInjector {
  public static void inject(RenewComponent c, Object t) {
    c.inject((RenewFragment) t);
  }
}
