/*
 * Pairs the view and presenter for a paged column list: the presenter fetches by id, limit and
 * offset given as strings, and the view receives either the stock list or an error message.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.StockListBean;

import java.util.List;

public interface ShowCaseMoreContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<StockListBean> mList);
        void onErrors(String error);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getColumnList(String id,String limit,String offset);
    }
}
