package app.points.center.action;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterPresenter;

import rx.functions.Func1;

/**
 * 积分中心，签到数据处理
 */
public final class PointsCenterCheckInAction implements Func1 {
    private final CheckInBean checkInBean;

    public PointsCenterCheckInAction(CheckInBean checkInBean) {
        this.checkInBean = checkInBean;
    }

    /**
     * Returns the bean captured at construction; the incoming CheckInBean is only passed to
     * mergeSignStatus and never emitted.
     */
    @Override
    public final Object call(Object signStatus) {
        PointsCenterPresenter.mergeSignStatus(checkInBean, (CheckInBean) signStatus);
        return checkInBean;
    }
}
