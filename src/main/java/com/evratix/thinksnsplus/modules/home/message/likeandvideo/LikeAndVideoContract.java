/*
 * Contract between the view and the presenter. The presenter's netWork takes start and end time
 * strings, and the view is answered through onSucess with a list of AwardRecordBean or through
 * onErrors with a message string.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface LikeAndVideoContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<AwardRecordBean> list);
        void onErrors(String s);
    }
    interface Presenter extends IBasePresenter {
        void netWork(String startTime,String endTime);
    }
}
