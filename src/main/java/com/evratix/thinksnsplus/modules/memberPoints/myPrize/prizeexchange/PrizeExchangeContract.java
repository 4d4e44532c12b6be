/*
 * Pairs the view callbacks for a prize-list request with the presenter call that starts it. Every
 * request parameter, including limit and page, travels as a string.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.PrizeBean;

public interface PrizeExchangeContract {
    interface View extends IBaseView<Presenter> {
        /**
         * 奖品列表请求成功
         * @param prizeBean
         */
        void onSucess(PrizeBean prizeBean);

        /**
         * 请求失败
         * @param string
         */
        void onErrors(String string);
    }
    interface Presenter extends IBasePresenter {
        void netWork(String keyword,String brand_id,String order,String limit,String page);
    }
}
