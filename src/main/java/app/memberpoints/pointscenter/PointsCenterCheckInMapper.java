/*
 * RxJava Func1 that casts each emitted value to CheckInBean, passes it with the bean held from
 * construction to PointsCenterPresenter.mergeSignStatus, then emits the held bean, not the input.
 */
package app.memberpoints.pointscenter;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterPresenter;

import rx.functions.Func1;

public final class PointsCenterCheckInMapper implements Func1 {
  public final CheckInBean checkInBean;

  public PointsCenterCheckInMapper(CheckInBean checkInBean) {
    this.checkInBean = checkInBean;
  }

  @Override
  public final Object call(Object signStatus) {
    PointsCenterPresenter.mergeSignStatus(checkInBean, (CheckInBean) signStatus);
    return checkInBean;
  }
}
