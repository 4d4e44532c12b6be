/*
 * Static bridge that casts an Object to PurchaseHistoryFragment and calls inject on the supplied
 * PurchaseHistoryComponent with it.
 */
package app.points.renew.history.inject;

import com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory.PurchaseHistoryComponent;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory.PurchaseHistoryFragment;

/**
 * PurchaseHistoryComponent 的 inject 默认方法实现
 */
public final class PurchaseHistoryInjector {
    /**
     * Wrong fragment types throw ClassCastException; a null fragment passes the cast and reaches
     * inject as null.
     */
    public static void inject(PurchaseHistoryComponent purchaseHistoryComponent, Object fragment) {
        purchaseHistoryComponent.inject((PurchaseHistoryFragment) fragment);
    }
}
