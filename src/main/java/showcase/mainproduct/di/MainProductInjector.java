/*
 * Hands an Object target to the main-product component after casting it to MainProductFragment.
 */
package showcase.mainproduct.di;

import com.evratix.thinksnsplus.modules.showcase.mainproduct.MainProductComponent;
import com.evratix.thinksnsplus.modules.showcase.mainproduct.MainProductFragment;

public final class MainProductInjector {
  /**
   * The cast throws ClassCastException for any other type; a null target passes it.
   */
  public static void inject(MainProductComponent mainProductComponent, Object target) {
    mainProductComponent.inject((MainProductFragment) target);
  }
}
