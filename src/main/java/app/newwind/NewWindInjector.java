/*
 * Casts the target to NewWindFragment for the component's inject; other non-null types throw
 * ClassCastException.
 */
package app.newwind;

import com.evratix.thinksnsplus.modules.home.newwind.NewWindFragment;
import com.evratix.thinksnsplus.modules.home.newwind.NewWindPresenterComponent;

public final class NewWindInjector {
  public static void inject(NewWindPresenterComponent c, Object t) {
    c.inject((NewWindFragment) t);
  }
}
