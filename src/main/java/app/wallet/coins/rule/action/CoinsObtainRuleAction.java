/*
 * Func1 holding a CheckInBean: the emitted CheckInBean and the held one go to
 * CoinsObtainRulePresenter.mergeSignState, and the held bean is returned instead of the input.
 */
package app.wallet.coins.rule.action;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRulePresenter;

import rx.functions.Func1;

/**
 * 积分赚取规则
 */
public final class CoinsObtainRuleAction implements Func1 {
    private final CheckInBean checkInBean;

    public CoinsObtainRuleAction(CheckInBean checkInBean) {
        this.checkInBean = checkInBean;
    }

    @Override
    public final Object call(Object signStatus) {
        // Any input other than a CheckInBean throws ClassCastException before the presenter call.
        CoinsObtainRulePresenter.mergeSignState(checkInBean, (CheckInBean) signStatus);
        return checkInBean;
    }
}
