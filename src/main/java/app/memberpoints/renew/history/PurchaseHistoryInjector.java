/*
 * Casts the target to PurchaseHistoryFragment for the component's inject; a non-null object of
 * another type throws ClassCastException before injection.
 */
package app.memberpoints.renew.history;

import com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory.PurchaseHistoryComponent;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory.PurchaseHistoryFragment;

public final class PurchaseHistoryInjector {
  public static void inject(PurchaseHistoryComponent c, Object t) {
    c.inject((PurchaseHistoryFragment) t);
  }
}
