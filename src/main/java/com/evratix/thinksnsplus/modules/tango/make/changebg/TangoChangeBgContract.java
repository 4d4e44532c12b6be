/*
 * Pairs the view and presenter roles of the background-change screen: the presenter loads the
 * awards configuration or runs a network request taking two ids, and the view receives results
 * through its success and error callbacks.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface TangoChangeBgContract {
    interface View extends IBaseView<Presenter> {

        void onErrors(String data);

        void onSucessAwardsConfig(AwardRecordBean data);

        void onSucess(List<AwardRecordBean> data);
    }

    interface Presenter extends IBasePresenter {

        void getAwardsConfig();

        void netWork(String id,String ids);
    }
}
