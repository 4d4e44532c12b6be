/*
 * Static helper that forwards an untyped fragment to EarnPointsComponent.inject after casting it
 * to EarnPointsFragment.
 */
package app.points.center.earn.inject;

import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints.EarnPointsComponent;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints.EarnPointsFragment;

/**
 * EarnPointsComponent 的 inject 默认方法实现
 */
public final class EarnPointsInjector {
    /**
     * Passing any other object type throws ClassCastException before inject runs.
     */
    public static void inject(EarnPointsComponent earnPointsComponent, Object fragment) {
        earnPointsComponent.inject((EarnPointsFragment) fragment);
    }
}
