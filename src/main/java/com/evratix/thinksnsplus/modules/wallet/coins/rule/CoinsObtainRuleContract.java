/*
 * MVP pair for the earn-coins screen. The presenter loads sign-in state, performs a sign-in,
 * exposes the current user and reloads tasks. The view receives sign-in state, the sign-in result,
 * a new balance and the task list, and can reveal its bottom area.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * 赚金币：签到与任务列表
 */
public interface CoinsObtainRuleContract {

    interface View extends IBaseView<Persenter> {

        void updateCheckInInfo(CheckInBean data);

        /**
         * The fragment shows the reward from this bean and then requests sign-in info again, so
         * the grid and button catch up.
         */
        void checkinSuccess(CheckInBean data);

        /**
         * @param balance 签到后本地缓存的余额
         */
        void updateUserBalance(long balance);

        /**
         * @param isNeedAnimation 任务进度是否动画展示
         */
        void updateDate(List<CydatraTaskBean> data, boolean isNeedAnimation);

        /**
         * Also ends any running pull-to-refresh in the fragment.
         */
        void showBottomView();
    }

    interface Persenter extends IBaseTouristPresenter {

        void getCheckInInfo();

        void checkin();

        UserInfoBean getCurrenUserInfo();

        /**
         * 重新获取任务列表
         */
        void refreshData();
    }
}
