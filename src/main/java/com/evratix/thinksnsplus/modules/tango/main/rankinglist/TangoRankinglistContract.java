/*
 * MVP contract for the ranking screen: a netWork(type, period) call on the presenter is answered
 * on the view through onSucess with award records or through onErrors with a message.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface TangoRankinglistContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<AwardRecordBean> awardRecordBeans);

        void onErrors(String str);
    }

    interface Presenter extends IBasePresenter {
        void netWork(String type, String period);
    }
}
