/*
 * Casts an Object target to ShowCaseFragment and injects it via its component.
 */
package showcase.di;

import com.evratix.thinksnsplus.modules.showcase.ShowCaseComponent;
import com.evratix.thinksnsplus.modules.showcase.ShowCaseFragment;

public final class ShowCaseInjector {
  /**
   * A target of any other type throws ClassCastException before injection.
   */
  public static void inject(ShowCaseComponent showCaseComponent, Object target) {
    showCaseComponent.inject((ShowCaseFragment) target);
  }
}
