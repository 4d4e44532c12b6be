/*
 * Defines what the award record view and presenter call on each other. The presenter loads one
 * page given limit and offset, and the view receives either the list or an error message.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface AwardrecordContract {
//    View
    interface View extends IBaseView<Presenter> {

        void awardrecordSucess(List<AwardRecordBean> data);

        void awardrecordError(String data);

    }

//    Presenter
    interface Presenter extends IBasePresenter {

        /**
         * Both arguments are decimal strings; the fragment builds them from its int fields.
         */
        void awardrecord(String limit, String offset);

    }
}
