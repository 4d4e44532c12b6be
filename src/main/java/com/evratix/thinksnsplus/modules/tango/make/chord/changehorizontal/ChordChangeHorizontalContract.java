/*
 * MVP contract for the horizontal chord-change screen: the presenter requests the award
 * configuration or a page of award records, and the view receives the list, the single
 * configuration bean, or an error message.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface ChordChangeHorizontalContract {
    interface View extends IBaseView<Presenter> {

        void onSucess(List<AwardRecordBean> data);

        void onSucessAwardsConfig(AwardRecordBean data);

        void onErrors(String tag);
    }

    interface Presenter extends IBasePresenter {

        void getAwardsConfig();

        void netWork(String type, String pag);
    }
}
