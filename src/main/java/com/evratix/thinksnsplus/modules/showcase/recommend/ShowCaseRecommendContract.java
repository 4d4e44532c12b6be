/*
 * Pairs a presenter that fetches one showcase item's detail by id with a view that receives either
 * the resulting StockListBean or an error message; onSucess and onSuccess are two separate
 * methods.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.StockListBean;

public interface ShowCaseRecommendContract {
    interface View extends IBaseView<ShowCaseRecommendContract.Presenter> {
        void onError(String string);

        void onSucess(StockListBean stockListBean);

        void onSuccess();

    }


    interface Presenter extends IBaseTouristPresenter {

        /*商品详情*/
        void getShowCaseDetail(String id);
    }
}
