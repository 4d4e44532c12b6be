package app.zallalor;

import com.evratix.thinksnsplus.modules.home.zallalor.ZallaLorFragment;
import com.evratix.thinksnsplus.modules.home.zallalor.ZallaLorPresenterComponent;

public final class ZallaLorInjector {
  /**
   * Casts t to ZallaLorFragment; other types throw ClassCastException before injecting.
   */
  public static void inject(ZallaLorPresenterComponent c, Object t) {
    c.inject((ZallaLorFragment) t);
  }
}
