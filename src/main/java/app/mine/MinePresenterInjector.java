/*
 * Casts the target to MineCenterFragment for the component's inject; other non-null types throw
 * ClassCastException.
 */
package app.mine;

import com.evratix.thinksnsplus.modules.home.mine.MineCenterFragment;
import com.evratix.thinksnsplus.modules.home.mine.MinePresenterComponent;

public final class MinePresenterInjector {
  public static void inject(MinePresenterComponent c, Object t) {
    c.inject((MineCenterFragment) t);
  }
}
