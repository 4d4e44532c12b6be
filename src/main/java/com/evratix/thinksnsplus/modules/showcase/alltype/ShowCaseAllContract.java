/*
 * Pairs the view and presenter roles for the full showcase list. The presenter loads categories by
 * type and reports back through onSucess with the list or through onErrors with a message.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ShowCaseListBean;

import java.util.List;

public interface ShowCaseAllContract {

    interface View extends IBaseView<Presenter> {
        void onErrors(String msg);
        void onSucess(List<ShowCaseListBean> list);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getStockCateList(String type);
    }
}
