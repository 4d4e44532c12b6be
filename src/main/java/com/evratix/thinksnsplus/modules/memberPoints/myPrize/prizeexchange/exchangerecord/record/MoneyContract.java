/*
 * Pairs the money-record presenter with its view. The view calls netWork with its paging values as
 * strings, and the presenter answers with onSucess carrying one MoneyBean or with onErrors
 * carrying a message.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.MoneyBean;

public interface MoneyContract {
    interface Presenter extends IBasePresenter {
        void netWork(String type, String page, String limit, String offset);
    }

    interface View extends IBaseView<Presenter> {
        void onSucess(MoneyBean data);

        void onErrors(String errors);
    }
}
