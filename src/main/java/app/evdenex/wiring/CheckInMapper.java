package app.evdenex.wiring;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.modules.evdenex.EvdeNexPresenter;

import rx.functions.Func1;

/**
 * Hands the held bean and the emitted one to mergeSignState, then emits the held bean, not the
 * emitted one.
 */
public final class CheckInMapper implements Func1 {
    public final CheckInBean checkInBean;

    public CheckInMapper(CheckInBean checkInBean) {
        this.checkInBean = checkInBean;
    }

    @Override
    public final Object call(Object signStatus) {
        EvdeNexPresenter.mergeSignState(checkInBean, (CheckInBean) signStatus);
        return checkInBean;
    }
}
