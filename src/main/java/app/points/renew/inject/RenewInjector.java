/*
 * Static helper: casts the given Object to RenewFragment and passes it to RenewComponent.inject.
 */
package app.points.renew.inject;

import com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew.RenewComponent;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew.RenewFragment;

/**
 * RenewComponent 的 inject 默认方法实现
 */
public final class RenewInjector {
    public static void inject(RenewComponent renewComponent, Object fragment) {
        // Throws ClassCastException for any non-RenewFragment argument.
        renewComponent.inject((RenewFragment) fragment);
    }
}
