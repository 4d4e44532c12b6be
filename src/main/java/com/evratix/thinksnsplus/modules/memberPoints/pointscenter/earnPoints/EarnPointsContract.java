/*
 * Pairs the earn-points view and presenter. The fragment calls refreshData and getOtherTask, and
 * results come back through updateDate and otherTask, with onError for the failure path.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.beans.vip.CydatraOtherTaskBean;

import java.util.List;

public interface EarnPointsContract {
  interface View extends IBaseView<Presenter> {
    void onError();

    void updateDate(List<CydatraTaskBean> cydatraTaskBeans, boolean isPull);

    void otherTask(List<CydatraOtherTaskBean> otherTaskBeans);
  }

  interface Presenter extends IBaseTouristPresenter {
    void refreshData();

    void getOtherTask();
  }
}
