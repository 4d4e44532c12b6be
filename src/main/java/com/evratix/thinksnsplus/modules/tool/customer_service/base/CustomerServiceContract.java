/*
 * Contract between the customer service fragment and its presenter. Each Presenter request answers
 * through the View methods: the problem lists arrive through setProblemList or
 * onSuccessProblemList, the manual service data through setServiceId, and failures through
 * loadError.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tools.ManualServiceBean;

import java.util.List;

public interface CustomerServiceContract {
    interface View extends IBaseView<CustomerServiceContract.Presenter> {
        void setProblemList(List<ProblemBean> problemBeans);
        void loadError();
        void setServiceId(ManualServiceBean serviceBeanList);
        /**
         * The fragment handles this exactly like setProblemList; the two exist so that each
         * presenter request has its own callback.
         */
        void onSuccessProblemList(List<ProblemBean> problemBeans);
    }

    interface Presenter extends IBasePresenter {
        void getProblem();
        void getProblemList();
        void getServiceId();
    }
}
