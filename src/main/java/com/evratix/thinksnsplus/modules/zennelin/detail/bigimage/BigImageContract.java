/*
 * Pairs the screen's view and presenter: the presenter's netWork takes a request and a start
 * value, and the view gets an AwardRecordBean list or an error string.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface BigImageContract {
    interface View extends IBaseView<Presenter> {

        void onSucess(List<AwardRecordBean> list);

        void onErrors(String errors);
    }

    interface Presenter extends IBasePresenter {

        void netWork(String request, String start);


    }
}
