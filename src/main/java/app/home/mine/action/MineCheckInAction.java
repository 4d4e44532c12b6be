/*
 * Func1 holding one CheckInBean: the emitted CheckInBean and the held one both go to
 * MinePresenter.mergeCheckInBean, and the held bean is returned in place of the input.
 */
package app.home.mine.action;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.modules.home.mine.MinePresenter;

import rx.functions.Func1;

/**
 * 签到，数据处理
 */
public final class MineCheckInAction implements Func1 {
    /**
     * Captured at construction and returned by every call.
     */
    private final CheckInBean checkInBean;

    public MineCheckInAction(CheckInBean checkInBean) {
        this.checkInBean = checkInBean;
    }

    @Override
    public final Object call(Object signStatus) {
        MinePresenter.mergeCheckInBean(checkInBean, (CheckInBean) signStatus);
        return checkInBean;
    }
}
