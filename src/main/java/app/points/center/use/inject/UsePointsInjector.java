/*
 * Static helper that casts an untyped fragment to UsePointsFragment and hands it to the given
 * UsePointsComponent's inject.
 */
package app.points.center.use.inject;

import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.UsePointsComponent;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.UsePointsFragment;

/**
 * UsePointsComponent 的 inject 默认方法实现
 */
public final class UsePointsInjector {
    /**
     * A fragment of any other type fails the cast with ClassCastException.
     */
    public static void inject(UsePointsComponent usePointsComponent, Object fragment) {
        usePointsComponent.inject((UsePointsFragment) fragment);
    }
}
