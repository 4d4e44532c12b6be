/*
 * Pairs a list view with its presenter, each typed against the other through IBaseView and
 * IBasePresenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;

import java.util.List;

public interface CommenContract {

    interface View extends IBaseView<CommenContract.Presenter> {
        /**
         * Receives a list of RechargeSuccessV2Bean records.
         */
        void getDatasuccess(List<RechargeSuccessV2Bean> datas);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Requests records using the given maxId and type.
         */
        void getData(int maxId, int type);
    }
}
