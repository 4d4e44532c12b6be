/*
 * Defines the contract between the chord-change screen and its presenter. The presenter loads
 * award records for a score range and the award configuration, and the view receives the results
 * or an error message through its callbacks.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface ChordChangeContract {

    interface View extends IBaseView<Presenter> {

         void onSucess(List<AwardRecordBean> awardRecordBeanList);

         void onSucessAwardsConfig(AwardRecordBean awardsConfigBean);

         void onErrors(String error);
    }

    interface Presenter extends IBasePresenter {

         void netWork(String min_score,String max_score);
        /**
         * 获取激励配置
         * */
        void getAwardsConfig();
    }

}
