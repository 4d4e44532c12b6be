package app.wallet.coinsrule;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRulePresenter;

import rx.functions.Func1;

/**
 * Each call returns the one captured instance, so repeated emissions all act on, and yield, the
 * same bean.
 */
public final class CoinsObtainRuleCall implements Func1 {
  public final CheckInBean checkInBean;

  public CoinsObtainRuleCall(CheckInBean checkInBean) {
    this.checkInBean = checkInBean;
  }

  // The captured bean is updated from the emitted one and passed on.
  @Override
  public final Object call(Object signStatus) {
    // The emitted bean is never returned.
    CoinsObtainRulePresenter.mergeSignState(checkInBean, (CheckInBean)signStatus);
    return checkInBean;
  }
}
