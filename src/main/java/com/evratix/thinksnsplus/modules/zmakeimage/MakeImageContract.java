/*
 * Pairs the make-image presenter and view: the presenter's netWork and getAwardsConfig requests
 * report back through onSucess, onSucessAwardsConfig or onErrors on the view.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface MakeImageContract {

    interface Presenter extends IBasePresenter {

        /**
         * type and page go as given to the award-record request; results come back through
         * View.onSucess.
         */
        void netWork(String type, String page);
        /**
         * 获取奖励配置信息
         */
        void getAwardsConfig();
    }

    interface View extends IBaseView<Presenter> {
        void onSucess(List<AwardRecordBean> data);
        void onErrors(String s);
        /**
         * 获取奖励配置信息
         */
        void onSucessAwardsConfig(AwardRecordBean data);
    }
}
