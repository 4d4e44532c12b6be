/*
 * Casts the untyped target to GoodRewardFragment and hands it to the component's inject; a
 * non-null object of another type throws ClassCastException before injection.
 */
package app.memberpoints.prize.record.goodreward;

import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward.GoodRewardComponent;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward.GoodRewardFragment;

public final class GoodRewardInjector {
  public static void inject(GoodRewardComponent c, Object t) {
    c.inject((GoodRewardFragment) t);
  }
}
