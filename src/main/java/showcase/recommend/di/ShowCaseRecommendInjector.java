/*
 * Lets callers without the concrete type inject a ShowCaseRecommendFragment through its component.
 */
package showcase.recommend.di;

import com.evratix.thinksnsplus.modules.showcase.recommend.ShowCaseRecommendComponent;
import com.evratix.thinksnsplus.modules.showcase.recommend.ShowCaseRecommendFragment;

public final class ShowCaseRecommendInjector {
  /**
   * Type checking happens only at this cast, so a wrong target throws ClassCastException at
   * runtime.
   */
  public static void inject(ShowCaseRecommendComponent showCaseRecommendComponent, Object target) {
    showCaseRecommendComponent.inject((ShowCaseRecommendFragment) target);
  }
}
