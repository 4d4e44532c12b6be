/*
 * Static helper that casts an Object to CommenFragment and calls inject on the CommenComponent
 * passed in as scoreComponent.
 */
package app.points.score.common.inject;

import com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment.CommenComponent;
import com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment.CommenFragment;

/**
 * CommenComponent 的 inject 默认方法实现
 */
public final class CommenInjector {
    public static void inject(CommenComponent scoreComponent, Object fragment) {
        // Non-CommenFragment input throws ClassCastException.
        scoreComponent.inject((CommenFragment) fragment);
    }
}
