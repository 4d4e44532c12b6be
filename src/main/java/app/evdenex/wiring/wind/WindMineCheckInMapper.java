/*
 * Works as an RxJava Func1 map step: it hands the held bean and each emitted CheckInBean to
 * copySignState, then emits the held bean.
 */
package app.evdenex.wiring.wind;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.modules.evdenex.wind.WindMinePresenter;

import rx.functions.Func1;

public final class WindMineCheckInMapper implements Func1 {
    public final CheckInBean checkInBean;

    public WindMineCheckInMapper(CheckInBean checkInBean) {
        this.checkInBean = checkInBean;
    }

    @Override
    public final Object call(Object signStatus) {
        WindMinePresenter.copySignState(checkInBean, (CheckInBean) signStatus);
        // Downstream therefore sees the same held instance every time, whichever bean was emitted.
        return checkInBean;
    }
}
