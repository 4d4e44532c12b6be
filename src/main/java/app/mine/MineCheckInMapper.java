/*
 * RxJava Func1 that casts each emitted value to CheckInBean, passes it with the held bean to
 * MinePresenter.mergeCheckInBean, and emits the held bean, not the input.
 */
package app.mine;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.modules.home.mine.MinePresenter;

import rx.functions.Func1;

public final class MineCheckInMapper implements Func1 {
  public final CheckInBean checkInBean;

  public MineCheckInMapper(CheckInBean checkInBean) {
    this.checkInBean = checkInBean;
  }

  @Override
  public final Object call(Object signStatus) {
    MinePresenter.mergeCheckInBean(checkInBean, (CheckInBean) signStatus);
    return checkInBean;
  }
}
