/*
 * Casts the target to MoneyFragment for the component's inject; a non-null object of another type
 * throws ClassCastException before injection.
 */
package app.memberpoints.prize.record;

import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.MoneyComponent;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.MoneyFragment;

public final class MoneyInjector {
  public static void inject(MoneyComponent c, Object t) {
    c.inject((MoneyFragment) t);
  }
}
