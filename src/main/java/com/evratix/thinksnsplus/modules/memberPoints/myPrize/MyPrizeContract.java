/*
 * MVP contract for the prize list: the presenter's getMyPrize takes an int offset, and the view
 * accepts a list of MyPrizeBean.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.vip.MyPrizeBean;

import java.util.List;

public interface MyPrizeContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Although named like a getter, this returns void and takes the list as input.
         */
        void getMyPrizeBean(List<MyPrizeBean> bean);

    }

    interface Presenter extends IBasePresenter {
        void getMyPrize(int offset);
    }
}
