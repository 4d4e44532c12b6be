/*
 * Casts the target to NewDynamicFragment for the component's inject; other non-null types throw
 * ClassCastException before injection.
 */
package app.newdynamic;

import com.evratix.thinksnsplus.modules.home.newdynamic.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.home.newdynamic.NewDynamicPresenterComponent;

public final class NewDynamicInjector {
  public static void inject(NewDynamicPresenterComponent c, Object t) {
    c.inject((NewDynamicFragment) t);
  }
}
