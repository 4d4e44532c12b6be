/*
 * Pairs the exchange-record view with its presenter: the presenter runs requests such as loading
 * the awards config, and reports back through the view's success and error callbacks.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface ExchangeRecordContract {

    interface View extends IBaseView<Presenter> {

        void onSucess(List<AwardRecordBean> listBeans);

        /**
         * Receives the config whose rule text the screen shows.
         */
        void onSucessAwardsConfig(AwardRecordBean configBean);

        void onErrors(String errors);
    }

    interface Presenter extends IBasePresenter {
        void netWork(String url, String lable);

        void getAwardsConfig();
    }
}
